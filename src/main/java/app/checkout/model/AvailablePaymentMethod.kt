/*
 * Describes one payment option for kotlinx serialization, plus a copy helper that sets its
 * deferred flag.
 */
package app.checkout.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dralavel.cart.domain.model.AvailablePaymentMethod")
data class AvailablePaymentMethod(
    val title: String,
    val imageUrl: String,
    val paymentMethodCode: String,
    val paymentMethodId: String,
    val code: String,
    val isDeferred: Boolean,
    val savedCardId: String,
    val isDefault: Boolean,
    val idForSelection: String,
    val cardFingerPrint: String
) {
    companion object {
        /**
         * Leaves the receiver unchanged; callers need the companion in scope, since the extension
         * lives inside it.
         */
        fun AvailablePaymentMethod.withDeferred(isDeferred: Boolean): AvailablePaymentMethod {
            return this.copy(isDeferred = isDeferred)
        }
    }
}
