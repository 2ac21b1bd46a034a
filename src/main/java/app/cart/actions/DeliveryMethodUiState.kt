/*
 * Holds an immutable snapshot of the delivery-method checkout screen: the chosen option, address
 * availability flags, product lists split by store and pickup availability, the contact fields,
 * and loading and save status.
 */
package app.cart.actions

import app.checkout.model.CheckoutDetailsModel
import app.model.DeliveryOption
import app.checkout.model.CheckoutProductModel as ProductModel

/**
 * The nullable Boolean flags have three states, so a reader has to handle null separately from
 * false.
 */
data class DeliveryMethodUiState(
    val deliveryMethod: DeliveryOption?,
    val shippingAddressAvailable: Boolean?,
    val billingAddressAvailable: Boolean?,
    val pickupAddressAvailable: Boolean?,
    val isGuestUser: Boolean,
    val loading :Boolean,
    val productList: List<ProductModel>?,
    val dataList: CheckoutDetailsModel?,
    val storesNotAvailableProducts : List<ProductModel>?,
    val storePickupNotAvailableProducts : List<ProductModel>?,
    val isStoresNotAvailable:Boolean?,
    val isStorePickupDisabled: Boolean?,
    val mobileNumber: String?,
    val currentAddress: String?,
    val isLoadingSuccess: Boolean,
    val isAddressSaved: Boolean?,
)
