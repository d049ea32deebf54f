/*
 * Describes a bank account for both kotlinx and Java serialization. Its dataCenter is optional and
 * defaults to null when omitted.
 */
package de.evtavo.securego.services.models

import de.evtavo.securego.repos.DataCenter
import kotlinx.serialization.Serializable

@Serializable
data class BankAccount(
    var bankAccountName: String,
    var accountAddress: String,
    var status: Status,
    var tenant: String,
    var dataCenter: DataCenter? = null
) : java.io.Serializable {
    enum class Status {
        LOCKED, ACTIVE, REGISTERED, DELETED
    }
}
