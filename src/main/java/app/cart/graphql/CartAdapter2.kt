/*
 * Converts a cart's GraphQL JSON object to and from CheckOutCartCommon. fromJson matches each key
 * against RESPONSE_NAMES, passes its value to a scalar adapter or to an ObjectAdapter around a
 * nested adapter, and builds the result once the keys run out. toJson writes the same seventeen
 * keys back in that list's order. On read, only id, total_quantity and shipping_addresses must be
 * present. On write, only id and total_quantity are asserted non-null.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.network.json.missingField
object CartAdapter2 : Adapter<CheckOutCartCommon> {
  /**
   * Each name's position is the index selectName returns, and the when branches in fromJson are
   * keyed to those positions. Inserting or reordering a name shifts every later branch, so the
   * list and the branches must change together.
   */
  private val RESPONSE_NAMES: List<String> = listOf("pickup_address", "has_price_changes", "store_pickup_enable", "id", "email", "amasty_rewards_used_points", "total_quantity", "custom_prices", "cart_offer_strip", "notification", "shipping_addresses", "billing_address", "items", "selected_payment_method", "applied_coupons", "prices", "available_payment_methods")

  /**
   * Keys may arrive in any order because each is matched by name, and a key that appears twice
   * keeps the last value read. Every local starts null, so a field the response omits stays null
   * unless it is one of the three checked below. Example: an object holding only "id":"c1",
   * "total_quantity":2.0 and "shipping_addresses":[] yields a cart with those three set and every
   * other field null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckOutCartCommon {
    var pickupAddress: List<String?>? = null
    var hasPriceChanges: kotlin.Boolean? = null
    var storePickupEnable: kotlin.Boolean? = null
    var cartId: kotlin.String? = null
    var email: kotlin.String? = null
    var amastyRewardsUsedPoints: RewardsUsedPoints? = null
    var totalQuantity: kotlin.Double? = null
    var customPrices: CustomPrices? = null
    var cartOfferStrip: String? = null
    var notification: Notification2? = null
    var shippingAddresses: List<ShippingAddress2?>? = null
    var billingAddress: BillingAddress? = null
    var items: List<CartItem?>? = null
    var selectedPaymentMethod: SelectedPaymentMethod2? = null
    var appliedCoupons: List<AppliedCoupon?>? = null
    var prices: PricesWrapper? = null
    var availablePaymentMethods: List<AvailablePaymentMethod?>? = null
    // Any selectName result outside 0 to 16 falls to else and ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pickupAddress = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        1 -> hasPriceChanges = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> storePickupEnable = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
        // id here and total_quantity in branch 6 use the non-nullable adapters, unlike the
        // optional scalars around them, matching the fields checked with missingField below.
        3 -> cartId = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> amastyRewardsUsedPoints = ObjectAdapter(UsedPointsAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        6 -> totalQuantity = DoubleAdapter.fromJson(reader, customScalarAdapters)
        7 -> customPrices =  ObjectAdapter(CartPricesAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        8 -> cartOfferStrip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 -> notification = ObjectAdapter(CartNotificationAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        // Each address element may be null, but the list itself is not wrapped in nullable(),
        // unlike items, applied_coupons and available_payment_methods.
        10 -> shippingAddresses = ObjectAdapter(AddressAdapter, false).nullable().list().fromJson(reader, customScalarAdapters)
        11 -> billingAddress = ObjectAdapter(AddressAdapter3, false).nullable().fromJson(reader, customScalarAdapters)
        // The second ObjectAdapter argument is true here and false for the other object fields.
        // Keep it in step with the matching write chain.
        12 -> items = ObjectAdapter(CartItemAdapter2, true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        13 -> selectedPaymentMethod = ObjectAdapter(CodeTitleAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        14 -> appliedCoupons = ObjectAdapter(CodeAdapter2, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        15 -> prices = ObjectAdapter(GrandTotalAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        16 -> availablePaymentMethods = ObjectAdapter(PaymentMethodAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only cartId, totalQuantity and shippingAddresses are checked. When one is still null, it is
    // handed to missingField with the reader and its JSON key name instead of being passed on as
    // null. Every other field passes through as read, null included.
    return CheckOutCartCommon(
        pickupAddress = pickupAddress,
        hasPriceChanges = hasPriceChanges,
        storePickupEnable = storePickupEnable,
        cartId = cartId ?: missingField(reader, "id"),
        email = email,
        amastyRewardsUsedPoints = amastyRewardsUsedPoints,
        totalQuantity = totalQuantity ?: missingField(reader, "total_quantity"),
        customPrices = customPrices,
        cartOfferStrip = cartOfferStrip,
        notification = notification,
        shippingAddresses = shippingAddresses ?: missingField(reader, "shipping_addresses"),
        billingAddress = billingAddress,
        items = items,
        selectedPaymentMethod = selectedPaymentMethod,
        appliedCoupons = appliedCoupons,
        prices = prices,
        availablePaymentMethods = availablePaymentMethods
    )
  }

  /**
   * Writes only name/value pairs, with no beginObject or endObject, so the caller must already
   * have opened the object. Key order matches RESPONSE_NAMES, and each field uses the same adapter
   * chain as its read branch, so fromJson can read this output back.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckOutCartCommon) {
    writer.name("pickup_address")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.pickupAddress)
    writer.name("has_price_changes")
    BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.hasPriceChanges)
    writer.name("store_pickup_enable")
    BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.storePickupEnable)
    writer.name("id")
    // cartId here and totalQuantity below are asserted with !!, so a null in either throws
    // NullPointerException after the earlier keys have already been written.
    StringAdapter.toJson(writer, customScalarAdapters, value.cartId!!)
    writer.name("email")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("amasty_rewards_used_points")
    ObjectAdapter(UsedPointsAdapter, false).nullable().toJson(writer, customScalarAdapters, value.amastyRewardsUsedPoints)
    writer.name("total_quantity")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.totalQuantity!!)
    writer.name("custom_prices")
    ObjectAdapter(CartPricesAdapter, false).nullable().toJson(writer, customScalarAdapters, value.customPrices)
    writer.name("cart_offer_strip")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.cartOfferStrip)
    writer.name("notification")
    ObjectAdapter(CartNotificationAdapter, false).nullable().toJson(writer, customScalarAdapters, value.notification)
    writer.name("shipping_addresses")
    ObjectAdapter(AddressAdapter, false).nullable().list().toJson(writer, customScalarAdapters, value.shippingAddresses)
    writer.name("billing_address")
    ObjectAdapter(AddressAdapter3, false).nullable().toJson(writer, customScalarAdapters, value.billingAddress)
    writer.name("items")
    ObjectAdapter(CartItemAdapter2, true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    writer.name("selected_payment_method")
    ObjectAdapter(CodeTitleAdapter, false).nullable().toJson(writer, customScalarAdapters, value.selectedPaymentMethod)
    writer.name("applied_coupons")
    ObjectAdapter(CodeAdapter2, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.appliedCoupons)
    writer.name("prices")
    ObjectAdapter(GrandTotalAdapter, false).nullable().toJson(writer, customScalarAdapters, value.prices)
    writer.name("available_payment_methods")
    ObjectAdapter(PaymentMethodAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.availablePaymentMethods)
  }
}
