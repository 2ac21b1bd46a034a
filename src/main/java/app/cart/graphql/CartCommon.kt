/*
 * Holds the cart data selected by a GraphQL fragment, as the Fragment.Data marker shows: identity,
 * quantities, addresses, items, payment, coupons and prices, mostly as nullable fields.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.Fragment
/**
 * Only cartId, totalQuantity and shippingAddresses are non-null, and that list may still hold null
 * elements; the data class compares all fifteen properties.
 */
data class CartCommon(val pickupAddress: List<String?>?,
                      val hasPriceChanges: Boolean?,
                      val storePickupEnable: Boolean?,
                      val cartId: String,
                      val email: String?,
                      val totalQuantity: Double,
                      val customPrices: CustomPrices3?,
                      val cartOfferStrip: String?,
                      val notification: Notification3?,
                      val shippingAddresses: List<ShippingAddress?>,
                      val billingAddress: BillingAddress2?,
                      val items: List<CartItem2?>?,
                      val selectedPaymentMethod: SelectedPaymentMethod?,
                      val appliedCoupons: List<AppliedCoupon2?>?,
                      val prices: Prices?):Fragment.Data {
	/**
	 * Labels each property by its snake_case response name, and cartId as id.
	 */
	override fun toString(): String =
			"CartCommon(pickup_address=$pickupAddress, has_price_changes=$hasPriceChanges, store_pickup_enable=$storePickupEnable, id=$cartId, email=$email, total_quantity=$totalQuantity, custom_prices=$customPrices, cart_offer_strip=$cartOfferStrip, notification=$notification, shipping_addresses=$shippingAddresses, billing_address=$billingAddress, items=$items, selected_payment_method=$selectedPaymentMethod, applied_coupons=$appliedCoupons, prices=$prices)"
}
