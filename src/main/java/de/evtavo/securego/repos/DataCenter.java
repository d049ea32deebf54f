package de.evtavo.securego.repos;

/**
 * Names the two data centers that AccountRepo routes calls to and tags accounts with.
 */
public enum DataCenter
{
  DATA_CENTER_1,  DATA_CENTER_2;
}
