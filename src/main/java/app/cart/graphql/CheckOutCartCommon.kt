/*
 * Holds the checkout cart fields selected by a GraphQL fragment as Fragment.Data, so one value can
 * serve each query that includes the fragment. Only cartId, totalQuantity and the
 * shippingAddresses list are non-null; the list's elements and all other fields may be null.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.Fragment
data class CheckOutCartCommon(
    val pickupAddress: List<String?>?,
    val hasPriceChanges: Boolean?,
    val storePickupEnable: Boolean?,
    val cartId: String,
    val email: String?,
    val amastyRewardsUsedPoints: RewardsUsedPoints?,
    val totalQuantity: Double,
    val customPrices: CustomPrices?,
    val cartOfferStrip: String?,
    val notification: Notification2?,
    val shippingAddresses: List<ShippingAddress2?>,
    val billingAddress: BillingAddress?,
    val items: List<CartItem?>?,
    val selectedPaymentMethod: SelectedPaymentMethod2?,
    val appliedCoupons: List<AppliedCoupon?>?,
    val prices: PricesWrapper?,
    val availablePaymentMethods: List<AvailablePaymentMethod?>?
) : Fragment.Data {
    /**
     * Prints GraphQL snake_case names instead of property names, so cartId appears as id.
     */
    override fun toString(): String =
        "CheckOutCartCommon(pickup_address=$pickupAddress, has_price_changes=$hasPriceChanges, store_pickup_enable=$storePickupEnable, id=$cartId, email=$email, amasty_rewards_used_points=$amastyRewardsUsedPoints, total_quantity=$totalQuantity, custom_prices=$customPrices, cart_offer_strip=$cartOfferStrip, notification=$notification, shipping_addresses=$shippingAddresses, billing_address=$billingAddress, items=$items, selected_payment_method=$selectedPaymentMethod, applied_coupons=$appliedCoupons, prices=$prices, available_payment_methods=$availablePaymentMethods)"
}
