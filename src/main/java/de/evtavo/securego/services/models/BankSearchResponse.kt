/*
 * Wraps a list of BankSearchItem entries as one response object.
 */
package de.evtavo.securego.services.models

data class BankSearchResponse(var banks:List<BankSearchItem>) {
}
