/*
 * Converts an order, OrderItem, to and from a JSON object with 23 named fields, using the app's
 * own ResponseAdapter, JsonWriter and JsonReader2 types instead of Apollo's. write emits every
 * name in FIELD_NAMES order, scalars through the Adapters string and boolean adapters, and nested
 * objects and arrays through per-type adapters wrapped in NullableAdapter, Adapters.list and
 * Adapters.notNull. read keeps one nullable local per field and fills each when selectName returns
 * its index. It stops at any other result, calls b_2.z for a missing id or status, and passes all
 * 23 values positionally to OrderItem.
 */
package app.graphql.adapters

import android.support.v4.media.session.b_2
import app.graphql.CurrentStatus
import app.graphql.CustomPrice
import app.graphql.ExpectedDelivery
import app.graphql.ExpressDeliveryTimeline
import app.graphql.OrderItem
import app.graphql.OrderItemTypes
import app.graphql.OrderPlaced
import app.graphql.OrderStatus
import app.graphql.OrderTimeLineItem
import app.graphql.ShippingAddress
import app.graphql.StandardTimeLineItem
import app.graphql.StorePickupAddress
import app.graphql.StorepickupDeliveryTimeline
import app.graphql.Total
import app.network.adapters.NullableAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

object OrderAdapter : ResponseAdapter<OrderItem> {
    /**
     * Positions in this list are the indices read switches on, from 0 for "id" to 22 for
     * "store_pickup_address"; write emits the same names in the same order. Adding a field means
     * appending it here and adding a branch with the next index in read, plus a write step, a
     * local and a constructor argument, all in matching order.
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
     * The parameter named customScalarAdapters is an ExecutionContext here and is passed unchanged
     * to every nested adapter.
     */
    override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: OrderItem) {
        writer.name("id")
        // id and status go through nonNullStringAdapter, while the other text fields use
        // nullableStringAdapter. read pairs them the same way and also checks id and status after
        // its loop.
        Adapters.nonNullStringAdapter.write(writer, customScalarAdapters, value.orderId)
        writer.name("increment_id")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.incrementId)
        writer.name("customer_email")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.customerEmail)
        writer.name("invoice_available")
        // invoice_available and is_order_can_cancel use booleanAdapter on both sides, and read
        // stores them in Boolean? locals.
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.invoiceAvailable)
        writer.name("status")
        Adapters.nonNullStringAdapter.write(writer, customScalarAdapters, value.status)
        writer.name("standard_delivery_timeline")
        // Every array field is built the same way: the element adapter is wrapped in
        // NullableAdapter with false, then Adapters.notNull, then Adapters.list, then
        // Adapters.notNull again. read rebuilds the identical chain, so a change on one side must
        // be mirrored on the other.
        Adapters.notNull(Adapters.list(Adapters.notNull(NullableAdapter(StandardTimeLineItemAdapter, false)))).write(
            writer,
            customScalarAdapters,
            value.standardDeliveryTimeline
        )
        writer.name("express_delivery_timeline")
        Adapters.notNull(Adapters.list(Adapters.notNull(NullableAdapter(ExpressDeliveryTimelineAdapter, false)))).write(
            writer,
            customScalarAdapters,
            value.expressDeliveryTimeline
        )
        writer.name("sevenday_delivery_timeline")
        // The seven-day timeline is written with OrderStatusAdapter, and read types its elements
        // as OrderStatus rather than a timeline-specific class like the other three.
        Adapters.notNull(Adapters.list(Adapters.notNull(NullableAdapter(OrderStatusAdapter, false)))).write(
            writer,
            customScalarAdapters,
            value.sevendayDeliveryTimeline
        )
        writer.name("storepickup_delivery_timeline")
        Adapters.notNull(Adapters.list(Adapters.notNull(NullableAdapter(StorepickupDeliveryTimelineAdapter, false)))).write(
            writer,
            customScalarAdapters,
            value.storepickupDeliveryTimeline
        )
        writer.name("is_order_can_cancel")
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.isOrderCanCancel)
        writer.name("order_placed")
        // Single nested objects (order_placed, current_status, expected_delivery, total,
        // shipping_address, store_pickup_address) use the shorter chain of NullableAdapter inside
        // Adapters.notNull, without Adapters.list.
        Adapters.notNull(NullableAdapter(OrderPlacedAdapter, false)).write(writer, customScalarAdapters, value.orderPlaced)
        writer.name("current_status")
        Adapters.notNull(NullableAdapter(CurrentStatusAdapter, false)).write(writer, customScalarAdapters, value.currentStatus)
        writer.name("order_timeline")
        Adapters.notNull(Adapters.list(Adapters.notNull(NullableAdapter(OrderTimeLineItemAdapter, false)))).write(
            writer,
            customScalarAdapters,
            value.orderTimeline
        )
        writer.name("expected_delivery")
        Adapters.notNull(NullableAdapter(ExpectedDeliveryAdapter, false)).write(
            writer,
            customScalarAdapters,
            value.expectedDelivery
        )
        writer.name("total")
        Adapters.notNull(NullableAdapter(TotalAdapter, false)).write(writer, customScalarAdapters, value.total)
        writer.name("items")
        // items holds OrderItemTypes elements through OrderItemAdapter, which is a different type
        // from the OrderItem this adapter produces.
        Adapters.notNull(Adapters.list(Adapters.notNull(NullableAdapter(OrderItemAdapter, false)))).write(
            writer,
            customScalarAdapters,
            value.items
        )
        writer.name("custom_prices")
        Adapters.notNull(Adapters.list(Adapters.notNull(NullableAdapter(CustomPriceAdapter, false)))).write(
            writer,
            customScalarAdapters,
            value.customPrices
        )
        writer.name("order_payment_title")
        // order_payment_title, shipping_method, customer_phone and shipping_method_code are all
        // optional strings written through nullableStringAdapter.
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.orderPaymentTitle)
        writer.name("shipping_method")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.shippingMethod)
        writer.name("customer_phone")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.customerPhone)
        writer.name("shipping_address")
        Adapters.notNull(NullableAdapter(ShippingAddressAdapter, false)).write(
            writer,
            customScalarAdapters,
            value.shippingAddress
        )
        writer.name("shipping_method_code")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.shippingMethodCode)
        writer.name("store_pickup_address")
        Adapters.notNull(NullableAdapter(StorePickupAddressAdapter, false)).write(
            writer,
            customScalarAdapters,
            value.storePickupAddress
        )
    }

    /**
     * Reads the fields in whatever order the JSON presents them. If a name appears twice, the
     * later value overwrites the earlier one, because each branch simply assigns its local.
     */
    override fun read(
        reader: JsonReader2,
        customScalarAdapters: ExecutionContext
    ): OrderItem {
        // All locals start null, so any field that never appears reaches OrderItem as null. Only
        // id and status are checked after the loop.
        var orderId: String? = null
        var incrementId: String? = null
        var customerEmail: String? = null
        var invoiceAvailable: Boolean? = null
        var status: String? = null
        var standardDeliveryTimeline: List<StandardTimeLineItem?>? = null
        var expressDeliveryTimeline: List<ExpressDeliveryTimeline?>? = null
        var sevendayDeliveryTimeline: List<OrderStatus?>? = null
        var storepickupDeliveryTimeline: List<StorepickupDeliveryTimeline?>? = null
        var isOrderCanCancel: Boolean? = null
        var orderPlaced: OrderPlaced? = null
        var currentStatus: CurrentStatus? = null
        var orderTimeline: List<OrderTimeLineItem?>? = null
        var expectedDelivery: ExpectedDelivery? = null
        var total: Total? = null
        var items: List<OrderItemTypes?>? = null
        var customPrices: List<CustomPrice?>? = null
        var orderPaymentTitle: String? = null
        var shippingMethod: String? = null
        var customerPhone: String? = null
        var shippingAddress: ShippingAddress? = null
        var shippingMethodCode: String? = null
        var storePickupAddress: StorePickupAddress? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Index 0 is "id", so the JSON key id fills orderId.
                0 -> orderId = Adapters.nonNullStringAdapter.read(reader, customScalarAdapters)
                1 -> incrementId = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                2 -> customerEmail = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                // invoice_available at index 3 uses the same booleanAdapter as write and is stored
                // as Boolean?.
                3 -> invoiceAvailable = Adapters.booleanAdapter.read(reader, customScalarAdapters)
                4 -> status = Adapters.nonNullStringAdapter.read(reader, customScalarAdapters)
                5 -> standardDeliveryTimeline = Adapters.notNull(
                    Adapters.list(
                        Adapters.notNull(
                            NullableAdapter(
                                StandardTimeLineItemAdapter, false
                            )
                        )
                    )
                ).read(
                    reader,
                    customScalarAdapters
                )
                6 -> expressDeliveryTimeline = Adapters
                    .notNull(Adapters.list(Adapters.notNull(NullableAdapter(ExpressDeliveryTimelineAdapter, false))))
                    .read(reader, customScalarAdapters)
                // Index 7, sevenday_delivery_timeline, is read with OrderStatusAdapter into
                // List<OrderStatus?>?, matching write.
                7 -> sevendayDeliveryTimeline = Adapters.notNull(
                    Adapters.list(
                        Adapters.notNull(
                            NullableAdapter(
                                OrderStatusAdapter, false
                            )
                        )
                    )
                ).read(
                    reader, customScalarAdapters
                )
                8 -> storepickupDeliveryTimeline = Adapters.notNull(
                    Adapters.list(
                        Adapters.notNull(
                            NullableAdapter(
                                StorepickupDeliveryTimelineAdapter, false
                            )
                        )
                    )
                ).read(
                    reader, customScalarAdapters
                )
                // Index 9 is is_order_can_cancel. Inserting a name earlier in FIELD_NAMES would
                // shift this and every later branch index.
                9 -> isOrderCanCancel = Adapters.booleanAdapter.read(reader, customScalarAdapters)
                10 -> orderPlaced = Adapters.notNull(NullableAdapter(OrderPlacedAdapter, false))
                    .read(reader, customScalarAdapters)
                11 -> currentStatus = Adapters.notNull(NullableAdapter(CurrentStatusAdapter, false))
                    .read(reader, customScalarAdapters)
                12 -> orderTimeline = Adapters.notNull(
                    Adapters.list(
                        Adapters.notNull(
                            NullableAdapter(
                                OrderTimeLineItemAdapter, false
                            )
                        )
                    )
                ).read(
                    reader, customScalarAdapters
                )
                // expected_delivery at index 13 and total at 14 use the single-object chain,
                // mirroring write.
                13 -> expectedDelivery = Adapters.notNull(NullableAdapter(ExpectedDeliveryAdapter, false))
                    .read(reader, customScalarAdapters)
                14 -> total = Adapters.notNull(
                    NullableAdapter(
                        TotalAdapter, false
                    )
                ).read(reader, customScalarAdapters)
                // Index 15, items, reads OrderItemAdapter elements into List<OrderItemTypes?>?.
                15 -> items = Adapters.notNull(
                    Adapters.list(Adapters.notNull(NullableAdapter(OrderItemAdapter, false)))
                ).read(
                    reader,
                    customScalarAdapters
                )
                16 -> customPrices = Adapters.notNull(
                    Adapters.list(Adapters.notNull(NullableAdapter(CustomPriceAdapter, false)))
                ).read(
                    reader, customScalarAdapters
                )
                17 -> orderPaymentTitle = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                18 -> shippingMethod = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                19 -> customerPhone = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                // Indices 17 to 22 mix optional strings with two nested address objects:
                // shipping_address at 20 and store_pickup_address at 22.
                20 -> shippingAddress = Adapters.notNull(NullableAdapter(ShippingAddressAdapter, false))
                    .read(reader, customScalarAdapters)
                21 -> shippingMethodCode = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                22 -> storePickupAddress = Adapters.notNull(NullableAdapter(StorePickupAddressAdapter, false))
                    .read(reader, customScalarAdapters)
                else -> break
            }
        }
        // b_2.z is called with the reader and the JSON key "id" when orderId is still null after
        // the loop; status gets the same check below.
        if (orderId == null) {
            b_2.z(reader, "id")
        }
        if (status == null) {
            b_2.z(reader, "status")
        }
        // The arguments are positional, in FIELD_NAMES order with id first as orderId, so they
        // rely on OrderItem's parameter order. Swapping two values of the same type, such as
        // shippingMethod and customerPhone, would still compile.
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
