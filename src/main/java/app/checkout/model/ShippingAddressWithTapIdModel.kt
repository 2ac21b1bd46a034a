/*
 * Pairs an optional tapPayId with a required, non-null list of shipping addresses.
 */
package app.checkout.model

data class ShippingAddressWithTapIdModel(
    val tapPayId: String? = null,
    val shippingAddress: List<ShippingAddressItemModel>,
)
