/*
 * Holds one token string as the only field of a result.
 */
package de.evtavo.securego.services.models

data class MigrationTokenResult(var token:String) {
}
