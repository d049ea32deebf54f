/*
 * Pairs an activation code with an authMediumID in one result.
 */
package de.evtavo.securego.services.models

data class RegistrationResult(var activationCode:String, var authMediumID:String) {
}
