/*
 * Serializable title and code of a chosen payment method.
 */
package app.checkout.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dralavel.cart.domain.model.SelectedPaymentMethod")
data class SelectedPaymentMethod(val title: String, val code: String) {
    /**
     * Empty companion allows companion extension functions.
     */
    companion object
}
