/*
 * Bundles a pending-transaction flag with an update level and that update's optional message and
 * target.
 */
package de.evtavo.securego.services.models

data class AuthMediumStatus(
    var isTransactionPending: Boolean,
    var shouldUpdate: UpdateStatus,
    var updateMessage: String?,
    var updateTarget: String?,
) {
    enum class UpdateStatus {
        NO,
        HINT,
        FORCE,
    }
}
