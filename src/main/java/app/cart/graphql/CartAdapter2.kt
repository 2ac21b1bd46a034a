package app.cart.graphql

import android.support.v4.media.session.ReaderAssertions
import app.network.adapter.NullableAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * Reads and writes the cart object. Each name in RESPONSE_NAMES is matched by its position, so
 * index n in read must be the n-th name. Write emits the same names in the same order.
 */
object CartAdapter2 : ResponseAdapter<CheckOutCartCommon> {
  /**
   * Reordering or inserting a name here shifts every index in the when block below.
   */
  private val RESPONSE_NAMES: List<String> = listOf("pickup_address", "has_price_changes", "store_pickup_enable", "id", "email", "amasty_rewards_used_points", "total_quantity", "custom_prices", "cart_offer_strip", "notification", "shipping_addresses", "billing_address", "items", "selected_payment_method", "applied_coupons", "prices", "available_payment_methods")

  override fun read(reader: JsonReader2, customScalarAdapters: ExecutionContext): CheckOutCartCommon {
    var pickupAddress: List<String>? = null
    var hasPriceChanges: kotlin.Boolean? = null
    var storePickupEnable: kotlin.Boolean? = null
    var cartId: kotlin.String? = null
    var email: kotlin.String? = null
    var amastyRewardsUsedPoints: RewardsUsedPoints? = null
    var totalQuantity: kotlin.Double? = null
    var customPrices: CustomPrices? = null
    var cartOfferStrip: String? = null
    var notification: Notification2? = null
    var shippingAddresses: List<AddressCommon?>? = null
    var billingAddress: BillingAddress? = null
    var items: List<CartItem2?>? = null
    var selectedPaymentMethod: SelectedPaymentMethod2? = null
    var appliedCoupons: List<Code2?>? = null
    var prices: PricesWrapper? = null
    var availablePaymentMethods: List<PaymentMethod2?>? = null
    // Fields are filled in whatever order they arrive, and a repeated name overwrites the earlier
    // value. Any index not listed ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The outer list may be null.
        0 -> pickupAddress = Adapters.nullable(Adapters.list(Adapters.nullableStringAdapter)).read(reader, customScalarAdapters)
        1 -> hasPriceChanges = Adapters.booleanAdapter.read(reader, customScalarAdapters)
        2 -> storePickupEnable = Adapters.booleanAdapter.read(reader, customScalarAdapters)
        3 -> cartId = Adapters.stringAdapter.read(reader, customScalarAdapters)
        4 -> email = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
        5 -> amastyRewardsUsedPoints = Adapters.nullable(NullableAdapter(UsedPointsAdapter, false)).read(reader, customScalarAdapters)
        6 -> totalQuantity = Adapters.doubleAdapter.read(reader, customScalarAdapters)
        7 -> customPrices =  Adapters.nullable(NullableAdapter(CartPricesAdapter, false)).read(reader, customScalarAdapters)
        8 -> cartOfferStrip = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
        9 -> notification = Adapters.nullable(NullableAdapter(CartNotificationAdapter, false)).read(reader, customScalarAdapters)
        // The list itself is not wrapped in nullable, unlike items and applied_coupons. Only its
        // entries may be null, and the field is required below.
        10 -> shippingAddresses = Adapters.list(Adapters.nullable(NullableAdapter(AddressAdapter, false))).read(reader, customScalarAdapters)
        11 -> billingAddress = Adapters.nullable(NullableAdapter(AddressAdapter3, false)).read(reader, customScalarAdapters)
        // The second NullableAdapter argument is true here and false for the other object fields.
        // Keep it in step with the matching write chain.
        12 -> items = Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(CartItemAdapter2, true)))).read(reader, customScalarAdapters)
        13 -> selectedPaymentMethod = Adapters.nullable(NullableAdapter(CodeTitleAdapter, false)).read(reader, customScalarAdapters)
        14 -> appliedCoupons = Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(CodeAdapter2, false)))).read(reader, customScalarAdapters)
        15 -> prices = Adapters.nullable(NullableAdapter(GrandTotalAdapter, false)).read(reader, customScalarAdapters)
        16 -> availablePaymentMethods = Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(PaymentMethodAdapter, false)))).read(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only id, total_quantity and shipping_addresses are required, and missingField is called with
    // the response name of whichever is still null. Every other field stays null when absent.
    return CheckOutCartCommon(
        pickupAddress = pickupAddress,
        hasPriceChanges = hasPriceChanges,
        storePickupEnable = storePickupEnable,
        cartId = cartId ?: ReaderAssertions.missingField(reader, "id"),
        email = email,
        amastyRewardsUsedPoints = amastyRewardsUsedPoints,
        totalQuantity = totalQuantity ?: ReaderAssertions.missingField(reader, "total_quantity"),
        customPrices = customPrices,
        cartOfferStrip = cartOfferStrip,
        notification = notification,
        shippingAddresses = shippingAddresses ?: ReaderAssertions.missingField(reader, "shipping_addresses"),
        billingAddress = billingAddress,
        items = items,
        selectedPaymentMethod = selectedPaymentMethod,
        appliedCoupons = appliedCoupons,
        prices = prices,
        availablePaymentMethods = availablePaymentMethods
    )
  }

  /**
   * Writes every field, null or not. Each adapter chain must stay identical to its counterpart in
   * read.
   */
  override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CheckOutCartCommon) {
    writer.name("pickup_address")
    Adapters.nullable(Adapters.list(Adapters.nullableStringAdapter)).write(writer, customScalarAdapters, value.pickupAddress)
    writer.name("has_price_changes")
    Adapters.booleanAdapter.write(writer, customScalarAdapters, value.hasPriceChanges)
    writer.name("store_pickup_enable")
    Adapters.booleanAdapter.write(writer, customScalarAdapters, value.storePickupEnable)
    writer.name("id")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.cartId)
    writer.name("email")
    Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.email)
    writer.name("amasty_rewards_used_points")
    Adapters.nullable(NullableAdapter(UsedPointsAdapter, false)).write(writer, customScalarAdapters, value.amastyRewardsUsedPoints)
    writer.name("total_quantity")
    Adapters.doubleAdapter.write(writer, customScalarAdapters, value.totalQuantity)
    writer.name("custom_prices")
    Adapters.nullable(NullableAdapter(CartPricesAdapter, false)).write(writer, customScalarAdapters, value.customPrices)
    writer.name("cart_offer_strip")
    Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.cartOfferStrip)
    writer.name("notification")
    Adapters.nullable(NullableAdapter(CartNotificationAdapter, false)).write(writer, customScalarAdapters, value.notification)
    writer.name("shipping_addresses")
    Adapters.list(Adapters.nullable(NullableAdapter(AddressAdapter, false))).write(writer, customScalarAdapters, value.shippingAddresses)
    writer.name("billing_address")
    Adapters.nullable(NullableAdapter(AddressAdapter3, false)).write(writer, customScalarAdapters, value.billingAddress)
    writer.name("items")
    Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(CartItemAdapter2, true)))).write(writer, customScalarAdapters, value.items)
    writer.name("selected_payment_method")
    Adapters.nullable(NullableAdapter(CodeTitleAdapter, false)).write(writer, customScalarAdapters, value.selectedPaymentMethod)
    writer.name("applied_coupons")
    Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(CodeAdapter2, false)))).write(writer, customScalarAdapters, value.appliedCoupons)
    writer.name("prices")
    Adapters.nullable(NullableAdapter(GrandTotalAdapter, false)).write(writer, customScalarAdapters, value.prices)
    writer.name("available_payment_methods")
    Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(PaymentMethodAdapter, false)))).write(writer, customScalarAdapters, value.availablePaymentMethods)
  }
}
