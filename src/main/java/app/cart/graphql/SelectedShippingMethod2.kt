/*
 * Holds the chosen shipping method: its money amount plus the required carrier and method codes
 * and titles.
 */
package app.cart.graphql

data class SelectedShippingMethod2(
    val amount: MoneyAmount,
    val carrierCode: String,
    val methodCode: String,
    val carrierTitle: String,
    val methodTitle: String,
) {
    /**
     * The labels use the JSON-style snake_case names rather than the property names.
     */
    override fun toString(): String =
        "Selected_shipping_method(amount=$amount, carrier_code=$carrierCode, method_code=$methodCode, " +
            "carrier_title=$carrierTitle, method_title=$methodTitle)"
}
