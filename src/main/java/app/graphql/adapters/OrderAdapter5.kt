/*
 * Turns one order JSON object with eighteen keys into an OrderDetails2 and writes it back. Scalar
 * fields go through the nullable string and int adapters, and nested objects go through
 * ObjectAdapter with their own adapters. The custom_prices and items arrays use list adapters in
 * which both each element and the whole list may be null. Only __typename has a missingField
 * fallback on read and a non-null assertion on write.
 */
package app.graphql.adapters

import app.graphql.OrderDetails2
import app.graphql.OrderItem3
import app.graphql.OrderPlaced3
import app.graphql.CustomPrice3
import app.graphql.CartItem2
import app.graphql.Total2
import app.graphql.ExpectedDelivery3
import app.graphql.ShippingAddress4
import app.graphql.StorePickupAddress3
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.network.json.missingField
object OrderAdapter5 : Adapter<OrderDetails2> {
    /**
     * Each branch in fromJson matches a position in this list, from 0 for id to 17 for
     * store_pickup_address. Inserting a key in the middle shifts every later branch number, and
     * __typename sits at 16.
     */
    val RESPONSE_NAMES = listOf("id", "increment_id", "status", "order_total_qty", "order_placed", "custom_prices", "total", "expected_delivery", "items", "order_payment_title", "applied_coupon", "shipping_method", "shipping_method_code", "customer_email", "customer_phone", "shipping_address", "__typename", "store_pickup_address")
    /**
     * The reader must already be inside the order object, because this method never opens or
     * closes it. Any selectName result outside 0 to 17 ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderDetails2 {
        // Each local starts null and changes only when its key is read. A key repeated in the
        // input keeps its last value.
        var _id: String? = null
        var _incrementId: String? = null
        var _status: String? = null
        var _orderTotalQty: Int? = null
        var _orderPlaced: OrderPlaced3? = null
        var _customPrices: List<CustomPrice3?>? = null
        var _total: Total2? = null
        var _expectedDelivery: ExpectedDelivery3? = null
        var _items: List<CartItem2?>? = null
        var _orderPaymentTitle: String? = null
        var _appliedCoupon: String? = null
        var _shippingMethod: String? = null
        var _shippingMethodCode: String? = null
        var _customerEmail: String? = null
        var _customerPhone: String? = null
        var _shippingAddress: ShippingAddress4? = null
        var _typename: String? = null
        var _storePickupAddress: StorePickupAddress3? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _incrementId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // order_total_qty is the one field read with NullableIntAdapter. The plain string fields all
                // use NullableStringAdapter.
                3 -> _orderTotalQty = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // Each nested-object branch follows the same pattern. nullable() turns a JSON null
                // into a null property; otherwise ObjectAdapter opens the object, lets the named
                // adapter read its fields, and closes it.
                4 -> _orderPlaced = ObjectAdapter(LabelDateAdapter4, false).nullable().fromJson(reader, customScalarAdapters)
                // For "custom_prices": [null, {...}] the result is a two-element list whose first
                // element is null. "custom_prices": null gives a null list, not an empty one.
                5 -> _customPrices = ObjectAdapter(SelectOptionAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                6 -> _total = ObjectAdapter(CartPricesAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
                7 -> _expectedDelivery = ObjectAdapter(LabelDateTypenameAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                // items uses the same chain of nullable elements inside a nullable list, with
                // OrderItemAdapter4 reading each non-null element into a CartItem2.
                8 -> _items = ObjectAdapter(OrderItemAdapter4, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                9 -> _orderPaymentTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> _appliedCoupon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> _shippingMethod = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                12 -> _shippingMethodCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                13 -> _customerEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                14 -> _customerPhone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                15 -> _shippingAddress = ObjectAdapter(AddressAdapter7, false).nullable().fromJson(reader, customScalarAdapters)
                // __typename goes through StringAdapter instead of NullableStringAdapter, the same split as in
                // TypenameAdapter5.
                16 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // shipping_address and store_pickup_address are separate nullable keys with
                // separate adapters, so the result can hold either, both or neither.
                17 -> _storePickupAddress = ObjectAdapter(PickupStoreAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Absent keys leave their properties null. The exception is typename, which falls back to
        // missingField with "__typename" when the key never appeared.
        return OrderDetails2(
                id = _id, incrementId = _incrementId, status = _status, orderTotalQty = _orderTotalQty, orderPlaced = _orderPlaced, customPrices = _customPrices, total = _total, expectedDelivery = _expectedDelivery, items = _items, orderPaymentTitle = _orderPaymentTitle, appliedCoupon = _appliedCoupon, shippingMethod = _shippingMethod, shippingMethodCode = _shippingMethodCode, customerEmail = _customerEmail, customerPhone = _customerPhone, shippingAddress = _shippingAddress, typename = _typename
                        ?: missingField(reader, "__typename"), storePickupAddress = _storePickupAddress
        )
    }

    /**
     * Writes all eighteen keys in RESPONSE_NAMES order, emitting a JSON null for each null
     * property rather than dropping it. The caller must already have opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderDetails2) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("increment_id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.incrementId)
        writer.name("status")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("order_total_qty")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.orderTotalQty)
        writer.name("order_placed")
        ObjectAdapter(LabelDateAdapter4, false).nullable().toJson(writer, customScalarAdapters, value.orderPlaced)
        writer.name("custom_prices")
        // A null list is written as null, and null elements are written as null entries, mirroring
        // the read chain in branch 5.
        ObjectAdapter(SelectOptionAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.customPrices)
        writer.name("total")
        ObjectAdapter(CartPricesAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.total)
        writer.name("expected_delivery")
        ObjectAdapter(LabelDateTypenameAdapter, false).nullable().toJson(writer, customScalarAdapters, value.expectedDelivery)
        writer.name("items")
        ObjectAdapter(OrderItemAdapter4, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
        writer.name("order_payment_title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderPaymentTitle)
        writer.name("applied_coupon")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.appliedCoupon)
        writer.name("shipping_method")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.shippingMethod)
        writer.name("shipping_method_code")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.shippingMethodCode)
        writer.name("customer_email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerEmail)
        writer.name("customer_phone")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerPhone)
        writer.name("shipping_address")
        ObjectAdapter(AddressAdapter7, false).nullable().toJson(writer, customScalarAdapters, value.shippingAddress)
        // __typename is written with StringAdapter, matching branch 16, even though it sits between two
        // nullable nested objects.
        writer.name("__typename")
        // typename must be non-null here, because !! throws a NullPointerException otherwise.
        StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)
        writer.name("store_pickup_address")
        ObjectAdapter(PickupStoreAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.storePickupAddress)
    }
}
