/*
 * Holds one shipping option: price amount, carrier and method codes and titles, and a default
 * flag.
 */
package app.cart.graphql

data class AvailableShippingMethod(
    val amount: PriceAmount,
    val carrierCode: String,
    val methodCode: String?,
    val methodTitle: String?,
    val carrierTitle: String,
    val isDefault: Boolean?
)
