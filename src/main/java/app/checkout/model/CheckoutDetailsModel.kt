/*
 * Gathers a cart's checkout state (items, prices, addresses, payment options, coupons and pickup
 * points), with imported models aliased to local names. Unlike the address and price models, it
 * carries no @Serializable mark.
 */
package app.checkout.model

import app.checkout.model.AppliedCoupon as CouponAppliedModel
import app.checkout.model.AvailablePaymentMethod as AvailablePaymentMethodModel
import app.checkout.model.CheckoutProductModel as CheckoutItemsModel

/**
 * Only totalPrice and customPrices are var, and changing either one alters equals and hashCode.
 */
data class CheckoutDetailsModel(
    val cartId: String,
    val email: String,
    val isStorePickupEnable:Boolean,
    var totalPrice: Double?,
    val checkoutItems: List<CheckoutItemsModel?>?,
    val checkoutItemsCount: Double?,
    val notificationLabel: String?,
    val topSmallBannerUrl: String? = null,
    val priceDetails: CheckoutPriceDetails,
    var customPrices: List<CheckoutCustomPriceModel?>?,
    val shippingAddress: CheckoutShippingAddressModel?,
    val billingAddress:CheckoutBillingAddressModel?,
    val selectedPaymentMethod: SelectedPaymentMethod,
    val availablePaymentMethod: List<AvailablePaymentMethodModel?>?,
    val appliedCoupons: List<CouponAppliedModel?>?,
    val orderEmail: String?,
    val pickupAddress: List<CheckoutPickupAddressModel?>?,
    val usedMukkafaPoints: Double?
)
