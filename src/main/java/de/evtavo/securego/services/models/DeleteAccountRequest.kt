/*
 * Pairs an account address with a tenant string in one request.
 */
package de.evtavo.securego.services.models

data class DeleteAccountRequest(var accountAddress:String, var tenant:String)
