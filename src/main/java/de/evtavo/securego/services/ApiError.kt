/*
 * Represents a service failure as a throwable exception that pairs a fixed error category with an
 * optional message. Callers can therefore branch on the code instead of parsing text, and
 * data-class equality compares both fields.
 */
package de.evtavo.securego.services

data class ApiError(val code: ErrorCode, override val message: String?) : Exception(message) {
    enum class ErrorCode {
        ACTIVATION_CODE_NOT_VALID,
        ACTIVATION_CODE_EXPIRED,
        ACTIVATION_BLOCKED_TOO_MANY_ATTEMPTS,
        ACCOUNT_ALREADY_ACTIVE_ON_THIS_DEVICE,
        NAME_CONTAINS_INVALID_SYMBOLS,
        BANK_ACCOUNT_DISPLAY_NAME_NOT_UNIQUE,
        NAME_TOO_SHORT,
        NAME_TOO_LONG,
        TRANSFER_CODE_NO_LONGER_VALID,
        TRANSFER_CODE_NOT_FOUND,
        NOT_ALL_ACCOUNTS_COULD_BE_TRANSFERRED,
        NO_ACCOUNTS_COULD_BE_TRANSFERRED,
        TRANSFER_CONFIRMATION_INVALID,
        TRANSFER_CODE_ALREADY_USED,
        SOURCE_DEVICE_NOT_FOUND,
        TARGET_DEVICE_NOT_FOUND,
        NOT_AUTHORIZED,
        TECHNICAL_ERROR,
    }

    companion object {
        /**
         * This makes the shared instance a static field for Java callers. It carries the technical
         * code and no message.
         */
        @JvmField
        val EMPTY_API_ERROR = ApiError(ErrorCode.TECHNICAL_ERROR, null)
    }
}
