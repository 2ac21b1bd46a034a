package app.graphql.adapters

import android.support.v4.media.session.b_2
import app.graphql.Address
import app.graphql.ItemStatus
import app.graphql.ItemStatusRecord
import app.graphql.LabelDate
import app.graphql.LabelDate2
import app.graphql.LabelDateColor
import app.graphql.LabelDateStatus
import app.graphql.OptionValue
import app.graphql.OrderDetails
import app.graphql.OrderItem
import app.graphql.OrderStatusItem
import app.graphql.PickupStore
import app.graphql.PriceSummary
import app.network.adapter.ObjectAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.util.ArrayUtils

/**
 * Maps an order's JSON object to OrderDetails and back. Reads accept keys in any order, while
 * writeTo emits them in fieldNames order.
 */
object OrderAdapter2 : ResponseAdapter<OrderDetails> {
  /**
   * The when in readFrom matches on positions in this list, 0 through 22. Inserting, removing or
   * reordering a name shifts every branch after it, so the two must change together.
   */
  val fieldNames = ArrayUtils.asList(arrayOf(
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

  override fun readFrom(reader: JsonReader2, customScalarAdapters: ExecutionContext): OrderDetails {
    // Every field starts null, so any key the response leaves out stays null in OrderDetails.
    // Nothing after the loop rejects a missing key.
    var id: String? = null
    var incrementId: String? = null
    var customerEmail: String? = null
    var invoiceAvailable: Boolean? = null
    var status: String? = null
    var standardDeliveryTimeline: List<ItemStatus?>? = null
    var expressDeliveryTimeline: List<OrderStatusItem?>? = null
    var sevendayDeliveryTimeline: List<ItemStatusRecord?>? = null
    var storepickupDeliveryTimeline: List<ItemStatus?>? = null
    var isOrderCanCancel: Boolean? = null
    var orderPlaced: LabelDate? = null
    var currentStatus: LabelDateColor? = null
    var orderTimeline: List<LabelDateStatus?>? = null
    var expectedDelivery: LabelDate2? = null
    var total: PriceSummary? = null
    var items: List<OrderItem?>? = null
    var customPrices: List<OptionValue?>? = null
    var orderPaymentTitle: String? = null
    var shippingMethod: String? = null
    var customerPhone: String? = null
    var shippingAddress: Address? = null
    var shippingMethodCode: String? = null
    var storePickupAddress: PickupStore? = null

    // A key seen twice is assigned twice, and the later value wins.
    readerLoop@while (true) {
      // Any result other than 0 to 22 ends the loop, and the object is built from whatever was
      // read up to that point.
      when (reader.selectName(fieldNames)) {
        0 -> id = Adapters.nullableString.readFrom(reader, customScalarAdapters)
        1 -> incrementId = Adapters.nullableString.readFrom(reader, customScalarAdapters)
        2 -> customerEmail =
            Adapters.nullableString.readFrom(reader, customScalarAdapters)
        // This is read with the non-null boolean adapter, yet an absent key still leaves it null.
        // The same holds for is_order_can_cancel.
        3 -> invoiceAvailable =
            Adapters.boolean.readFrom(reader, customScalarAdapters)
        4 -> status = Adapters.nullableString.readFrom(reader, customScalarAdapters)
        // Every list field has this shape: the list itself may be null, and so may each element.
        5 -> standardDeliveryTimeline =
            Adapters.nullable(
                    Adapters.list(
                        Adapters.nullable(
                            ObjectAdapter(ItemStatusAdapter4, false)
                        )
                    )
                )
                .readFrom(reader, customScalarAdapters)

        6 -> expressDeliveryTimeline =
            Adapters.nullable(
                    Adapters.list(
                        Adapters.nullable(
                            ObjectAdapter(OrderStatusItemAdapter, false)
                        )
                    )
                )
                .readFrom(reader, customScalarAdapters)

        7 -> sevendayDeliveryTimeline =
            Adapters.nullable(
                    Adapters.list(
                        Adapters.nullable(
                            ObjectAdapter(ItemStatusRecordAdapter, false)
                        )
                    )
                )
                .readFrom(reader, customScalarAdapters)

        // This holds ItemStatus like the standard timeline, but goes through ItemStatusAdapter5
        // rather than ItemStatusAdapter4. writeTo uses the same pairing, so change both sides
        // together.
        8 -> storepickupDeliveryTimeline =
            Adapters.nullable(
                    Adapters.list(
                        Adapters.nullable(
                            ObjectAdapter(ItemStatusAdapter5, false)
                        )
                    )
                )
                .readFrom(reader, customScalarAdapters)

        9 -> isOrderCanCancel =
            Adapters.boolean.readFrom(reader, customScalarAdapters)
        10 -> orderPlaced = Adapters.nullable(ObjectAdapter(DateLabelAdapter, false)).readFrom(reader, customScalarAdapters)
        11 -> currentStatus = Adapters.nullable(ObjectAdapter(LabelDateColorAdapter, false)).readFrom(reader, customScalarAdapters)
        12 -> orderTimeline = Adapters.nullable(
            Adapters.list(
                Adapters.nullable(
                    ObjectAdapter(LabelDateStatusAdapter, false)
                )
            )
        ).readFrom(reader, customScalarAdapters)

        13 -> expectedDelivery = Adapters.nullable(ObjectAdapter(LabelDateAdapter2, false)).readFrom(reader, customScalarAdapters)
        14 -> total = Adapters.nullable(ObjectAdapter(PriceSummaryAdapter, false)).readFrom(reader, customScalarAdapters)
        15 -> items = Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(OrderItemAdapter3, false)))).readFrom(reader, customScalarAdapters)
        16 -> customPrices = Adapters.nullable(
            Adapters.list(
                Adapters.nullable(
                    ObjectAdapter(OptionValueAdapter, false)
                )
            )
        ).readFrom(reader, customScalarAdapters)

        17 -> orderPaymentTitle =
            Adapters.nullableString.readFrom(reader, customScalarAdapters)
        18 -> shippingMethod =
            Adapters.nullableString.readFrom(reader, customScalarAdapters)
        19 -> customerPhone =
            Adapters.nullableString.readFrom(reader, customScalarAdapters)
        20 -> shippingAddress =
            Adapters.nullable(ObjectAdapter(AddressAdapter2, false)).readFrom(reader, customScalarAdapters)

        21 -> shippingMethodCode =
            Adapters.nullableString.readFrom(reader, customScalarAdapters)
        22 -> storePickupAddress =
            Adapters.nullable(ObjectAdapter(PickupStoreAdapter, false)).readFrom(reader, customScalarAdapters)
        else -> break@readerLoop
      }
    }

    // Named arguments tie each value to its own property across the run of 23 parameters.
    return OrderDetails(
        id = id,
        incrementId = incrementId,
        customerEmail = customerEmail,
        invoiceAvailable = invoiceAvailable,
        status = status,
        standardDeliveryTimeline = standardDeliveryTimeline,
        expressDeliveryTimeline = expressDeliveryTimeline,
        sevendayDeliveryTimeline = sevendayDeliveryTimeline,
        storepickupDeliveryTimeline = storepickupDeliveryTimeline,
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
   * Only names and values are written here, with no object start or end, so the writer must
   * already be inside an open object. Every key is named on each call, null values included.
   */
  override fun writeTo(
    writer: JsonWriter,
    customScalarAdapters: ExecutionContext,
    value: OrderDetails
  ) {
    writer.name("id")
    Adapters.nullableString.writeTo(writer, customScalarAdapters, value.id)
    writer.name("increment_id")
    Adapters.nullableString.writeTo(writer, customScalarAdapters, value.incrementId)
    writer.name("customer_email")
    Adapters.nullableString.writeTo(writer, customScalarAdapters, value.customerEmail)
    writer.name("invoice_available")
    // Each key uses the same adapter as in readFrom, so the output can be parsed back through it.
    // Keep the two methods matched per key.
    Adapters.boolean.writeTo(writer, customScalarAdapters, value.invoiceAvailable)
    writer.name("status")
    Adapters.nullableString.writeTo(writer, customScalarAdapters, value.status)
    writer.name("standard_delivery_timeline")
    Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(ItemStatusAdapter4, false))))
        .writeTo(writer, customScalarAdapters, value.standardDeliveryTimeline)
    writer.name("express_delivery_timeline")
    Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(OrderStatusItemAdapter, false))))
        .writeTo(writer, customScalarAdapters, value.expressDeliveryTimeline)
    writer.name("sevenday_delivery_timeline")
    Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(ItemStatusRecordAdapter, false))))
        .writeTo(writer, customScalarAdapters, value.sevendayDeliveryTimeline)
    writer.name("storepickup_delivery_timeline")
    Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(ItemStatusAdapter5, false))))
        .writeTo(writer, customScalarAdapters, value.storepickupDeliveryTimeline)
    writer.name("is_order_can_cancel")
    Adapters.boolean.writeTo(writer, customScalarAdapters, value.isOrderCanCancel)
    writer.name("order_placed")
    Adapters.nullable(ObjectAdapter(DateLabelAdapter, false)).writeTo(writer, customScalarAdapters, value.orderPlaced)
    writer.name("current_status")
    Adapters.nullable(ObjectAdapter(LabelDateColorAdapter, false)).writeTo(writer, customScalarAdapters, value.currentStatus)
    writer.name("order_timeline")
    Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(LabelDateStatusAdapter, false))))
        .writeTo(writer, customScalarAdapters, value.orderTimeline)
    writer.name("expected_delivery")
    Adapters.nullable(ObjectAdapter(LabelDateAdapter2, false))
        .writeTo(writer, customScalarAdapters, value.expectedDelivery)
    writer.name("total")
    Adapters.nullable(ObjectAdapter(PriceSummaryAdapter, false)).writeTo(writer, customScalarAdapters, value.total)
    writer.name("items")
    Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(OrderItemAdapter3, false))))
        .writeTo(writer, customScalarAdapters, value.items)
    writer.name("custom_prices")
    Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(OptionValueAdapter, false))))
        .writeTo(writer, customScalarAdapters, value.customPrices)
    writer.name("order_payment_title")
    Adapters.nullableString.writeTo(writer, customScalarAdapters, value.orderPaymentTitle)
    writer.name("shipping_method")
    Adapters.nullableString.writeTo(writer, customScalarAdapters, value.shippingMethod)
    writer.name("customer_phone")
    Adapters.nullableString.writeTo(writer, customScalarAdapters, value.customerPhone)
    writer.name("shipping_address")
    Adapters.nullable(ObjectAdapter(AddressAdapter2, false))
        .writeTo(writer, customScalarAdapters, value.shippingAddress)
    writer.name("shipping_method_code")
    Adapters.nullableString.writeTo(writer, customScalarAdapters, value.shippingMethodCode)
    writer.name("store_pickup_address")
    Adapters.nullable(ObjectAdapter(PickupStoreAdapter, false))
        .writeTo(writer, customScalarAdapters, value.storePickupAddress)
  }
}
