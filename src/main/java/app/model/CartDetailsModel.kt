/*
 * Holds a cart's items, totals, coupon and addresses. totalPrice and customPrices are var, so
 * reassigning them changes equals and hashCode. Only billingAddress has a concrete type.
 */
package app.model

data class CartDetailsModel(
    val cartId: String,
    val email: String,
    val isStorePickupEnable: Boolean,
    var totalPrice: Double?,
    val cartItems: List<CartProductModel>?,
    val cartItemsCount: Double?,
    val notificationLabel: String?,
    val topSmallBannerUrl: String? = null,
    val priceDetails: PriceDetails,
    var customPrices: List<Any>?,
    val appliedCoupon: String?,
    val shippingAddress: List<Any?>?,
    val billingAddress: CartBillingAddressModel?,
    val pickupAddress: List<Any?>?
)
