/*
 * Maps a JSON order-details object with 23 keys to an OrderDetails value and writes it back.
 * fromJson streams through the keys, matches each against fieldNames and stores the decoded value
 * in a local variable, then builds OrderDetails once the reader reports no further match. Strings
 * and booleans use Apollo's nullable scalar adapters; nested objects and arrays go to other
 * adapters wrapped in ObjectAdapter. No key is checked for presence, so a missing key yields null.
 * toJson emits all 23 keys in fieldNames order and writes JSON null for null properties.
 */
package app.graphql.adapters

import app.graphql.StandardDeliveryTimeline2
import app.graphql.ExpressDeliveryTimeline2
import app.graphql.SevenDayDeliveryTimeline
import app.graphql.StorePickupDeliveryTimeline
import app.graphql.OrderPlaced2
import app.graphql.OrderItem3
import app.graphql.CustomPrice2
import app.graphql.ShippingAddress2
import app.graphql.LabelDate
import app.cart.graphql.OptionValue
import app.graphql.OrderDetails
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.cart.graphql.BillingAddress2
import app.graphql.CurrentStatus2
import app.graphql.ExpectedDelivery2
import app.caldavel.ItemStatus
import app.graphql.OrderTimeline
import app.graphql.OrderTotal
import app.graphql.StorePickupAddress2
object OrderAdapter2 : Adapter<OrderDetails> {
  /**
   * A name's position in this list is its branch number in fromJson's when. For example, "total"
   * sits at index 14, so selectName returns 14 and PriceSummaryAdapter decodes it into total.
   * Inserting, removing or reordering a name without renumbering every branch sends values to the
   * wrong variables.
   */
  val fieldNames = Arrays.asList(*arrayOf(
      "id",
      "increment_id",
      "customer_email",
      "invoice_available",
      "status",
      "standard_delivery_timeline",
      "express_delivery_timeline",
      "sevenday_delivery_timeline",
      "storepickup_delivery_timeline",
      "is_order_can_cancel",
      "order_placed",
      "current_status",
      "order_timeline",
      "expected_delivery",
      "total",
      "items",
      "custom_prices",
      "order_payment_title",
      "shipping_method",
      "customer_phone",
      "shipping_address",
      "shipping_method_code",
      "store_pickup_address"
  ))

  /**
   * Each local starts as null and is set only if its key appears, and a repeated key overwrites
   * the earlier value. Unlike LabelValueAdapter.fromJson, no missingField check follows the loop,
   * so an object with none of these keys still yields an OrderDetails whose properties are all
   * null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderDetails {
    var id: String? = null
    var incrementId: String? = null
    var customerEmail: String? = null
    var invoiceAvailable: Boolean? = null
    var status: String? = null
    var standardDeliveryTimeline: List<StandardDeliveryTimeline2?>? = null
    var expressDeliveryTimeline: List<ExpressDeliveryTimeline2?>? = null
    var sevendayDeliveryTimeline: List<SevenDayDeliveryTimeline?>? = null
    var storepickupDeliveryTimeline: List<StorePickupDeliveryTimeline?>? = null
    var isOrderCanCancel: Boolean? = null
    var orderPlaced: OrderPlaced2? = null
    var currentStatus: CurrentStatus2? = null
    var orderTimeline: List<OrderTimeline?>? = null
    var expectedDelivery: ExpectedDelivery2? = null
    var total: OrderTotal? = null
    var items: List<OrderItem3?>? = null
    var customPrices: List<CustomPrice2?>? = null
    var orderPaymentTitle: String? = null
    var shippingMethod: String? = null
    var customerPhone: String? = null
    var shippingAddress: ShippingAddress2? = null
    var shippingMethodCode: String? = null
    var storePickupAddress: StorePickupAddress2? = null

    // The loop ends on any selectName result that no branch from 0 to 22 matches, which is the
    // else branch. The collected values are then returned.
    readerLoop@while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> incrementId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> customerEmail =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // This is read with the nullable boolean adapter, and an absent key also leaves it null.
        // The same holds for is_order_can_cancel.
        3 -> invoiceAvailable =
            BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
        4 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Read from the outside in, the outer nullable accepts JSON null for the whole array and
        // list reads a JSON array. The inner nullable accepts null elements, and ObjectAdapter
        // with buffered false opens and closes each element object around ItemStatusAdapter4. So
        // [{...}, null] gives a two-element list whose second entry is null, while null gives a
        // null list.
        5 -> standardDeliveryTimeline =
            ObjectAdapter(ItemStatusAdapter4, false).nullable().list().nullable()
                .fromJson(reader, customScalarAdapters)

        6 -> expressDeliveryTimeline =
            ObjectAdapter(OrderStatusItemAdapter, false).nullable().list().nullable()
                .fromJson(reader, customScalarAdapters)

        // The key spells "sevenday" as one lower-case word while the OrderDetails property is
        // sevenDayDeliveryTimeline. Renaming the property must leave this JSON string unchanged.
        7 -> sevendayDeliveryTimeline =
            ObjectAdapter(ItemStatusRecordAdapter, false).nullable().list().nullable()
                .fromJson(reader, customScalarAdapters)

        8 -> storepickupDeliveryTimeline =
            ObjectAdapter(ItemStatusAdapter5, false).nullable().list().nullable()
                .fromJson(reader, customScalarAdapters)

        9 -> isOrderCanCancel =
            BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
        // Single nested objects drop the list layer: a JSON null gives null, and an object is
        // opened by ObjectAdapter and its fields are read by DateLabelAdapter. The same pattern
        // serves current_status, expected_delivery, total, shipping_address and
        // store_pickup_address.
        10 -> orderPlaced = ObjectAdapter(DateLabelAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        11 -> currentStatus = ObjectAdapter(LabelDateColorAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        12 -> orderTimeline = ObjectAdapter(LabelDateStatusAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)

        13 -> expectedDelivery = ObjectAdapter(LabelDateAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
        14 -> total = ObjectAdapter(PriceSummaryAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        15 -> items = ObjectAdapter(OrderItemAdapter3, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        // OptionValueAdapter's output is assigned to a List<CustomPrice2?>, so that adapter must
        // produce CustomPrice2 values for this line to compile.
        16 -> customPrices = ObjectAdapter(OptionValueAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)

        17 -> orderPaymentTitle =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        18 -> shippingMethod =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        19 -> customerPhone =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        20 -> shippingAddress =
            ObjectAdapter(AddressAdapter2, false).nullable().fromJson(reader, customScalarAdapters)

        21 -> shippingMethodCode =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        22 -> storePickupAddress =
            ObjectAdapter(PickupStoreAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break@readerLoop
      }
    }

    // Argument names follow the OrderDetails properties, not the JSON keys. The arguments
    // sevenDayDeliveryTimeline and storePickupDeliveryTimeline differ in case from their locals.
    return OrderDetails(
        id = id,
        incrementId = incrementId,
        customerEmail = customerEmail,
        invoiceAvailable = invoiceAvailable,
        status = status,
        standardDeliveryTimeline = standardDeliveryTimeline,
        expressDeliveryTimeline = expressDeliveryTimeline,
        sevenDayDeliveryTimeline = sevendayDeliveryTimeline,
        storePickupDeliveryTimeline = storepickupDeliveryTimeline,
        isOrderCanCancel = isOrderCanCancel,
        orderPlaced = orderPlaced,
        currentStatus = currentStatus,
        orderTimeline = orderTimeline,
        expectedDelivery = expectedDelivery,
        total = total,
        items = items,
        customPrices = customPrices,
        orderPaymentTitle = orderPaymentTitle,
        shippingMethod = shippingMethod,
        customerPhone = customerPhone,
        shippingAddress = shippingAddress,
        shippingMethodCode = shippingMethodCode,
        storePickupAddress = storePickupAddress
    )
  }

  /**
   * Writes only the name and value pairs, never beginObject or endObject, so the caller must open
   * the object before this call and close it afterwards. Every key is written even when its
   * property is null, so a key absent on input comes back as an explicit JSON null.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OrderDetails
  ) {
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("increment_id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.incrementId)
    writer.name("customer_email")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerEmail)
    writer.name("invoice_available")
    BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.invoiceAvailable)
    writer.name("status")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.name("standard_delivery_timeline")
    // Each adapter chain here must match the chain fromJson uses for the same key. Otherwise the
    // output written here will not read back as the same structure.
    ObjectAdapter(ItemStatusAdapter4, false).nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.standardDeliveryTimeline)
    writer.name("express_delivery_timeline")
    ObjectAdapter(OrderStatusItemAdapter, false).nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.expressDeliveryTimeline)
    writer.name("sevenday_delivery_timeline")
    ObjectAdapter(ItemStatusRecordAdapter, false).nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.sevenDayDeliveryTimeline)
    writer.name("storepickup_delivery_timeline")
    ObjectAdapter(ItemStatusAdapter5, false).nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.storePickupDeliveryTimeline)
    writer.name("is_order_can_cancel")
    BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.isOrderCanCancel)
    writer.name("order_placed")
    ObjectAdapter(DateLabelAdapter, false).nullable().toJson(writer, customScalarAdapters, value.orderPlaced)
    writer.name("current_status")
    ObjectAdapter(LabelDateColorAdapter, false).nullable().toJson(writer, customScalarAdapters, value.currentStatus)
    writer.name("order_timeline")
    ObjectAdapter(LabelDateStatusAdapter, false).nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.orderTimeline)
    writer.name("expected_delivery")
    ObjectAdapter(LabelDateAdapter2, false).nullable()
        .toJson(writer, customScalarAdapters, value.expectedDelivery)
    writer.name("total")
    ObjectAdapter(PriceSummaryAdapter, false).nullable().toJson(writer, customScalarAdapters, value.total)
    writer.name("items")
    // Items are written one by one through OrderItemAdapter3, and null elements become JSON null,
    // so list length and positions survive a round trip.
    ObjectAdapter(OrderItemAdapter3, false).nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.items)
    writer.name("custom_prices")
    ObjectAdapter(OptionValueAdapter, false).nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.customPrices)
    writer.name("order_payment_title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderPaymentTitle)
    writer.name("shipping_method")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shippingMethod)
    writer.name("customer_phone")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerPhone)
    writer.name("shipping_address")
    ObjectAdapter(AddressAdapter2, false).nullable()
        .toJson(writer, customScalarAdapters, value.shippingAddress)
    writer.name("shipping_method_code")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.shippingMethodCode)
    writer.name("store_pickup_address")
    // store_pickup_address is the last key in fieldNames and is written last. A null address is
    // written as JSON null rather than left out.
    ObjectAdapter(PickupStoreAdapter, false).nullable()
        .toJson(writer, customScalarAdapters, value.storePickupAddress)
  }
}
