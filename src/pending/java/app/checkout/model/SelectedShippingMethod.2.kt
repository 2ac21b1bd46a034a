package app.checkout.model

import kotlinx.serialization.*

@Serializable
data class SelectedShippingMethod constructor(
    val title: DeliveryMethod,
    val value: String,
    val carrierCode: String,
    val methodCode: String,
    val carrierTitle:String,
)
