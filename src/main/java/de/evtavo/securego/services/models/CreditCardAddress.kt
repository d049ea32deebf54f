/*
 * Holds one account address string as a single-field model.
 */
package de.evtavo.securego.services.models

data class CreditCardAddress(var accountAddress:String)
