/*
 * Holds the three strings of a bank-account rename request. Equality, hashing and the text form
 * are written out by hand. Equality and hashing compare all three fields in the same order.
 */
package de.evtavo.securego.services.models

import app.crash.NativeUtil

data class RenameBankAccountRequest(
    var accountAddress: String,
    var accountTenant: String,
    var bankAccountName: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RenameBankAccountRequest) return false
        if (accountAddress != other.accountAddress) return false
        if (accountTenant != other.accountTenant) return false
        if (bankAccountName != other.bankAccountName) return false

        return true
    }

    /**
     * Folds the field hashes in declaration order with multiplier 31, so objects that are equal by
     * equals always hash alike. All fields are var, so changing one after use as a hash key
     * changes this value.
     */
    override fun hashCode(): Int {
        var result = accountAddress.hashCode()
        result = 31 * result + accountTenant.hashCode()
        result = 31 * result + bankAccountName.hashCode()
        return result
    }

    /**
     * Puts a numbered NativeUtil.decode piece before each field value and ends with a closing
     * parenthesis.
     */
    override fun toString(): String {
        return NativeUtil.decode(2332) +
            accountAddress +
            NativeUtil.decode(2333) +
            accountTenant +
            NativeUtil.decode(2334) +
            bankAccountName +
            ")"
    }
}
