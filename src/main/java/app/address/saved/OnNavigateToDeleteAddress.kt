/*
 * Delete-navigation request that holds the whole shipping address model rather than only an id.
 */
package app.address.saved

import app.checkout.model.ShippingAddressItemModel

data class OnNavigateToDeleteAddress(
    val shippingAddressItemModel: ShippingAddressItemModel,
)
