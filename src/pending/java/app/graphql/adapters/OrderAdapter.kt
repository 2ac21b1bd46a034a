package app.graphql.adapters

import app.graphql.CurrentStatus
import app.graphql.CustomPrice
import app.graphql.ExpectedDelivery
import app.graphql.ExpressDeliveryTimeline
import app.graphql.OrderItem
import app.graphql.OrderPlaced
import app.graphql.OrderStatus
import app.graphql.OrderTimeLineItem
import app.graphql.ShippingAddress
import app.graphql.StandardTimeLineItem
import app.graphql.StorePickupAddress
import app.graphql.StorepickupDeliveryTimeline
import app.graphql.Total
import com.apollographql.apollo3.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import app.network.json.missingField
import app.cart.graphql.TotalAdapter
import app.graphql.Item
import app.graphql.SevendayDeliveryTimeline
/**
 * Maps one order object between JSON and OrderItem. write emits every field, nulls included, in
 * FIELD_NAMES order. read accepts fields in any order and returns whatever it found.
 */
object OrderAdapter : ResponseAdapter<OrderItem> {
    /**
     * A name's position here is the index selectName returns and the branch number in read: 0 is
     * "id" and 22 is "store_pickup_address". Inserting or reordering a name shifts every later
     * branch, so change this list and the when together.
     */
    val FIELD_NAMES = listOf(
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
    )
    /**
     * Only names and values are written here; no object is opened or closed, so the caller owns
     * the surrounding braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: OrderItem) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.orderId!!)
        writer.name("increment_id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.increment_id)
        writer.name("customer_email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.customer_email)
        writer.name("invoice_available")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.invoice_available!!)
        writer.name("status")
        StringAdapter.toJson(writer, customScalarAdapters, value.status!!)
        writer.name("standard_delivery_timeline")
        // Each timeline is a non-null list whose elements are also wrapped in notNull. read uses
        // the same nesting, so a written value reads back with the same shape.
        NullableAdapter(StandardTimeLineItemAdapter, false).list().toJson(
            writer,
            customScalarAdapters,
            value.standard_delivery_timeline
        )
        writer.name("express_delivery_timeline")
        NullableAdapter(ExpressDeliveryTimelineAdapter, false).list().toJson(
            writer,
            customScalarAdapters,
            value.express_delivery_timeline
        )
        writer.name("sevenday_delivery_timeline")
        // The seven-day timeline goes through OrderStatusAdapter, which matches the
        // List<OrderStatus?> type in read.
        NullableAdapter(OrderStatusAdapter, false).list().toJson(
            writer,
            customScalarAdapters,
            value.sevenday_delivery_timeline
        )
        writer.name("storepickup_delivery_timeline")
        NullableAdapter(StorepickupDeliveryTimelineAdapter, false).list().toJson(
            writer,
            customScalarAdapters,
            value.storepickup_delivery_timeline
        )
        writer.name("is_order_can_cancel")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.is_order_can_cancel!!)
        writer.name("order_placed")
        // Single nested objects use the same notNull(NullableAdapter(..., false)) wrapping as the
        // list elements.
        NullableAdapter(OrderPlacedAdapter, false).toJson(writer, customScalarAdapters, value.order_placed!!)
        writer.name("current_status")
        NullableAdapter(CurrentStatusAdapter, false).toJson(writer, customScalarAdapters, value.current_status)
        writer.name("order_timeline")
        NullableAdapter(OrderTimeLineItemAdapter, false).list().toJson(
            writer,
            customScalarAdapters,
            value.order_timeline
        )
        writer.name("expected_delivery")
        NullableAdapter(ExpectedDeliveryAdapter, false).toJson(
            writer,
            customScalarAdapters,
            value.expected_delivery
        )
        writer.name("total")
        NullableAdapter(TotalAdapter, false).toJson(writer, customScalarAdapters, value.total)
        writer.name("items")
        NullableAdapter(OrderItemAdapter, false).list().toJson(
            writer,
            customScalarAdapters,
            value.items
        )
        writer.name("custom_prices")
        NullableAdapter(CustomPriceAdapter, false).list().toJson(
            writer,
            customScalarAdapters,
            value.custom_prices
        )
        writer.name("order_payment_title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.order_payment_title)
        writer.name("shipping_method")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.shipping_method)
        writer.name("customer_phone")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.customer_phone)
        writer.name("shipping_address")
        NullableAdapter(ShippingAddressAdapter, false).toJson(
            writer,
            customScalarAdapters,
            value.shipping_address
        )
        writer.name("shipping_method_code")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.shipping_method_code)
        writer.name("store_pickup_address")
        NullableAdapter(StorePickupAddressAdapter, false).toJson(
            writer,
            customScalarAdapters,
            value.store_pickup_address
        )
    }

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: ExecutionContext
    ): OrderItem {
        // Every local starts as null, so a field missing from the response stays null in the
        // result. Only id and status are checked after the loop.
        var orderId: String? = null
        var incrementId: String? = null
        var customerEmail: String? = null
        var invoiceAvailable: Boolean? = null
        var status: String? = null
        var standardDeliveryTimeline: List<StandardTimeLineItem?>? = null
        var expressDeliveryTimeline: List<ExpressDeliveryTimeline?>? = null
        var sevendayDeliveryTimeline: List<ExpressDeliveryTimeline?>? = null
        var storepickupDeliveryTimeline: List<StorepickupDeliveryTimeline?>? = null
        var isOrderCanCancel: Boolean? = null
        var orderPlaced: OrderPlaced? = null
        var currentStatus: SevendayDeliveryTimeline? = null
        var orderTimeline: List<OrderTimeLineItem?>? = null
        var expectedDelivery: ExpectedDelivery? = null
        var total: Amount2? = null
        var items: List<Item?>? = null
        var customPrices: List<CustomPrice?>? = null
        var orderPaymentTitle: String? = null
        var shippingMethod: String? = null
        var customerPhone: String? = null
        var shippingAddress: ShippingAddress? = null
        var shippingMethodCode: String? = null
        var storePickupAddress: StorePickupAddress? = null
        // Reads name/value pairs until selectName returns an index with no branch below; that
        // result ends the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Only id and status use the non-null string adapter, and only they are checked
                // once the loop ends.
                0 -> orderId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> incrementId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> customerEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> invoiceAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> standardDeliveryTimeline = NullableAdapter(StandardTimeLineItemAdapter, false).list().fromJson(
                    reader,
                    customScalarAdapters
                )
                6 -> expressDeliveryTimeline = Adapters
                    .notNull(NullableAdapter(ExpressDeliveryTimelineAdapter, false).list())
                    .fromJson(reader, customScalarAdapters)
                7 -> sevendayDeliveryTimeline = NullableAdapter(OrderStatusAdapter, false).list().fromJson(
                    reader, customScalarAdapters
                )
                8 -> storepickupDeliveryTimeline = NullableAdapter(StorepickupDeliveryTimelineAdapter, false).list().fromJson(
                    reader, customScalarAdapters
                )
                9 -> isOrderCanCancel = BooleanAdapter.fromJson(reader, customScalarAdapters)
                10 -> orderPlaced = NullableAdapter(OrderPlacedAdapter, false)
                    .fromJson(reader, customScalarAdapters)
                11 -> currentStatus = NullableAdapter(CurrentStatusAdapter, false)
                    .fromJson(reader, customScalarAdapters)
                12 -> orderTimeline = NullableAdapter(OrderTimeLineItemAdapter, false).list().fromJson(
                    reader, customScalarAdapters
                )
                13 -> expectedDelivery = NullableAdapter(ExpectedDeliveryAdapter, false)
                    .fromJson(reader, customScalarAdapters)
                14 -> total = NullableAdapter(TotalAdapter, false).fromJson(reader, customScalarAdapters)
                15 -> items = NullableAdapter(OrderItemAdapter, false).list().fromJson(
                    reader,
                    customScalarAdapters
                )
                16 -> customPrices = NullableAdapter(CustomPriceAdapter, false).list().fromJson(
                    reader, customScalarAdapters
                )
                17 -> orderPaymentTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                18 -> shippingMethod = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                19 -> customerPhone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                20 -> shippingAddress = NullableAdapter(ShippingAddressAdapter, false)
                    .fromJson(reader, customScalarAdapters)
                21 -> shippingMethodCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                22 -> storePickupAddress = NullableAdapter(StorePickupAddressAdapter, false)
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If id or status never appeared, b_2.z is called with the reader and that field's name
        // before the object is built.
        if (orderId == null) {
            missingField(reader, "id")
        }
        if (status == null) {
            missingField(reader, "status")
        }
        // The arguments are positional and follow FIELD_NAMES order, so keep them aligned with
        // OrderItem's constructor.
        return OrderItem(
            orderId,
            incrementId,
            customerEmail,
            invoiceAvailable,
            status,
            standardDeliveryTimeline,
            expressDeliveryTimeline,
            sevendayDeliveryTimeline,
            storepickupDeliveryTimeline,
            isOrderCanCancel,
            orderPlaced,
            currentStatus,
            orderTimeline,
            expectedDelivery,
            total,
            items,
            customPrices,
            orderPaymentTitle,
            shippingMethod,
            customerPhone,
            shippingAddress,
            shippingMethodCode,
            storePickupAddress
        )
    }
}
