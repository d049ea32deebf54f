/*
 * Wraps a list of BankAccount entries under the accountDevices field.
 */
package de.evtavo.securego.services.models

data class DeviceAccounts(var accountDevices:List<BankAccount>)
