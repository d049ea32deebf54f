/*
 * Serializable payload with optional HTML and a mutable TAN; any non-null, non-empty TAN signals
 * TAN authentication.
 */
package de.evtavo.securego.repos.models

import kotlinx.serialization.Serializable

@Serializable
data class PostContextPayload(
    val html: String? = null,
    var tan: String? = null
) {
    fun isTanAuth(): Boolean {
        return !tan.isNullOrEmpty()
    }
}
