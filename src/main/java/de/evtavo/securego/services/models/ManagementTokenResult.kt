/*
 * Holds one status string as the only field of a result.
 */
package de.evtavo.securego.services.models

data class ManagementTokenResult(var status:String) {
}
