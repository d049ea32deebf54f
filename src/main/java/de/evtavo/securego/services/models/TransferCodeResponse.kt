/*
 * Holds one transfer code, which alone decides equality, hash and text form.
 */
package de.evtavo.securego.services.models

import app.crash.NativeUtil

data class TransferCodeResponse(
    var transferCode: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferCodeResponse) return false
        if (transferCode != other.transferCode) return false

        return true
    }

    override fun hashCode(): Int {
        return transferCode.hashCode()
    }

    /**
     * Places a NativeUtil.decode prefix before the code and closes with ")".
     */
    override fun toString(): String {
        return NativeUtil.decode(7464) +
            transferCode +
            ")"
    }
}
