/*
 * Describes one shipping method offered for the cart, with its amount, required carrier code and
 * title, optional method code and title, and an optional default flag.
 */
package app.cart.graphql

data class AvailableShippingMethod2(
    val amount: Amount,
    val carrierCode: String,
    val methodCode: String?,
    val methodTitle: String?,
    val carrierTitle: String,
    val isDefault: Boolean?,
) {
    override fun toString(): String =
        "Available_shipping_method(amount=$amount, carrier_code=$carrierCode, method_code=$methodCode, " +
            "method_title=$methodTitle, carrier_title=$carrierTitle, is_default=$isDefault)"
}
