// The serialization plugin's helper functions are internal to the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Serializable shipping option whose six fields have no defaults, so every one is required on
 * input.
 */
@Serializable
data class CartAvailableShippingMethod(
    val title: DeliveryType,
    val value:String,
    val carrierCode: String,
    val methodCode: String,
    val isDefault: Boolean,
    val carrierTitle: String
) {
    companion object {
        /**
         * Slot 0 holds the DeliveryType enum serializer, which the serializer object casts. The
         * null slots mark the primitive fields.
         */
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            createSimpleEnumSerializer("com.dralavel.shared.model.DeliveryMethod", DeliveryType.values()), null,
            null, null, null, null)
    }
}
