package app.domain.enums

/** Carrier and method codes of a shipping method to apply to a cart. */
data class ShippingMethodInput(
    val carrier_code: String,
    val method_code: String,
)
