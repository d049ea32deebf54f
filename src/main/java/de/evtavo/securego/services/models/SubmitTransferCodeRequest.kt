/*
 * Wraps a transfer code and chooses its DataCenter by whether the code contains a decoded
 * substring. Equality, hashing and the text form depend on the code alone.
 */
package de.evtavo.securego.services.models

import de.evtavo.securego.repos.DataCenter
import app.crash.NativeUtil

data class SubmitTransferCodeRequest(
    val transferCode: String
){
    /**
     * There are only two outcomes: DATA_CENTER_1 on a match, and DATA_CENTER_2 for every other
     * code.
     */
    fun getDataCenter(): DataCenter {
        return if (transferCode.contains(NativeUtil.decode(3445))) {
            DataCenter.DATA_CENTER_1
        } else {
            DataCenter.DATA_CENTER_2
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubmitTransferCodeRequest) return false
        if (transferCode != other.transferCode) return false

        return true
    }

    override fun hashCode(): Int {
        return transferCode.hashCode()
    }

    override fun toString(): String {
        return NativeUtil.decode(3446) +
            transferCode +
            ")"
    }
}
