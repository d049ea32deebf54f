/*
 * Pairs a device name with an app ID in one request object.
 */
package de.evtavo.securego.services.models

data class RegistrationRequest(var deviceName:String, var appID:String) {
}
