/*
 * Serializable shipping option shown at checkout, with a companion helper that rebuilds an option
 * so that only its default flag changes.
 */
package app.checkout.model

import kotlinx.serialization.*

@Serializable
data class AvailableShippingMethod constructor(
    val title: DeliveryMethod,
    val value: String,
    val carrierCode: String,
    val methodCode: String,
    val isDefault:Boolean,
    val carrierTitle:String,
){

    companion object{
        /**
         * Builds a new instance that takes every field from shippingMethod except isDefault. The
         * original is left unchanged, so this matches copy(isDefault = isDefault).
         */
        fun copyWithDefault(shippingMethod: AvailableShippingMethod, isDefault: Boolean): AvailableShippingMethod {
            return AvailableShippingMethod(
                shippingMethod.title,
                shippingMethod.value,
                shippingMethod.carrierCode,
                shippingMethod.methodCode,
                isDefault,
                shippingMethod.carrierTitle,
            )
        }
    }
}
