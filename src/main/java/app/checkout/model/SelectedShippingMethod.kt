/*
 * Serializable record of a chosen shipping method; its DeliveryMethod title must itself be
 * serializable for this to compile.
 */
package app.checkout.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.dralavel.cart.domain.model.SelectedShippingMethod")
data class SelectedShippingMethod(val title: DeliveryMethod, val value: String, val carrierCode: String, val methodCode: String, val carrierTitle: String)
