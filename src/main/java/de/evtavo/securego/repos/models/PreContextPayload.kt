/*
 * Serializable payload whose fields all default to null, so JSON without them still decodes.
 */
package de.evtavo.securego.repos.models

import androidx.annotation.StringRes
import de.evtavo.securego.wl.R
import kotlinx.serialization.Serializable

@Serializable
data class PreContextPayload(
    val html: String? = null,
    val type: String? = null,
    val actionType: String? = null,
    val buttonText: String? = null,
) {
    /**
     * Each action type supplies the string resource for its button label; the payload holds
     * actionType as a plain String, not as this enum.
     */
    enum class ActionType(@StringRes val buttonTextResId: Int) {
        ACCEPT(R.string.btn_transaction_accept),
        APPLY_WITH_PAYMENT(R.string.btn_transaction_apply_with_payment),
        CONCLUDE_CREDIT_AGREEMENT(R.string.btn_transaction_conclude_credit_agreement),
        REQUEST_QUOTATION(R.string.btn_transaction_request_quotation),
        ACCEPT_WITH_PAYMENT(R.string.btn_transaction_accept_with_payment),
    }
}
