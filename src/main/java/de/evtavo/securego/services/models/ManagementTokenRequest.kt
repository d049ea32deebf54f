/*
 * Holds one authMediumID string as the only field of a request.
 */
package de.evtavo.securego.services.models

data class ManagementTokenRequest(var authMediumID:String) {
}
