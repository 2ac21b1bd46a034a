package app.graphql.adapters

import android.support.v4.media.session.b_2
import app.graphql.OrderDetails2
import app.graphql.OrderItem3
import app.graphql.OrderPlaced3
import app.graphql.SelectOption
import app.graphql.Total2
import app.graphql.ExpectedDelivery3
import app.graphql.ShippingAddress4
import app.graphql.StorePickupAddress3
import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2

/**
 * Reads and writes an OrderDetails2 with eighteen keys. typename is the only one that can never
 * end up null.
 */
object OrderAdapter5 : a_2<OrderDetails2> {
    /**
     * Position in this list fixes each key's branch number below, from 0 for "id" to 17 for
     * "store_pickup_address". Inserting a key means renumbering every later branch.
     */
    val RESPONSE_NAMES = listOf("id", "increment_id", "status", "order_total_qty", "order_placed", "custom_prices", "total", "expected_delivery", "items", "order_payment_title", "applied_coupon", "shipping_method", "shipping_method_code", "customer_email", "customer_phone", "shipping_address", "__typename", "store_pickup_address")
    override fun y(reader: f_2, customScalarAdapters: j_2): OrderDetails2 {
        var _id: String? = null
        var _incrementId: String? = null
        var _status: String? = null
        var _orderTotalQty: Int? = null
        var _orderPlaced: OrderPlaced3? = null
        var _customPrices: List<SelectOption?>? = null
        var _total: Total2? = null
        var _expectedDelivery: ExpectedDelivery3? = null
        var _items: List<OrderItem3?>? = null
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
            // A repeated key overwrites the earlier value, and any result outside 0..17 ends the
            // loop.
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> _id = c_2.f.y(reader, customScalarAdapters)
                1 -> _incrementId = c_2.f.y(reader, customScalarAdapters)
                2 -> _status = c_2.f.y(reader, customScalarAdapters)
                // order_total_qty is the one field read with c_2.h. The plain string fields all
                // use c_2.f.
                3 -> _orderTotalQty = c_2.h.y(reader, customScalarAdapters)
                4 -> _orderPlaced = c_2.b(r_2(LabelDateAdapter4, false)).y(reader, customScalarAdapters)
                // Per their List<...?>? types, both custom_prices and items may be null as a whole
                // or may hold null entries.
                5 -> _customPrices = c_2.b(c_2.a(c_2.b(r_2(SelectOptionAdapter, false)))).y(reader, customScalarAdapters)
                6 -> _total = c_2.b(r_2(CartPricesAdapter2, false)).y(reader, customScalarAdapters)
                7 -> _expectedDelivery = c_2.b(r_2(LabelDateTypenameAdapter, false)).y(reader, customScalarAdapters)
                8 -> _items = c_2.b(c_2.a(c_2.b(r_2(OrderItemAdapter4, false)))).y(reader, customScalarAdapters)
                9 -> _orderPaymentTitle = c_2.f.y(reader, customScalarAdapters)
                10 -> _appliedCoupon = c_2.f.y(reader, customScalarAdapters)
                11 -> _shippingMethod = c_2.f.y(reader, customScalarAdapters)
                12 -> _shippingMethodCode = c_2.f.y(reader, customScalarAdapters)
                13 -> _customerEmail = c_2.f.y(reader, customScalarAdapters)
                14 -> _customerPhone = c_2.f.y(reader, customScalarAdapters)
                15 -> _shippingAddress = c_2.b(r_2(AddressAdapter7, false)).y(reader, customScalarAdapters)
                // __typename goes through c_2.a instead of c_2.f, the same split as in
                // TypenameAdapter5.
                16 -> _typename = c_2.a.y(reader, customScalarAdapters)
                17 -> _storePickupAddress = c_2.b(r_2(PickupStoreAdapter2, false)).y(reader, customScalarAdapters)
                else -> break
            }
        }
        // Absent keys leave their properties null. The exception is typename, which falls back to
        // b_2.z with "__typename" when the key never appeared.
        return OrderDetails2(
                id = _id, incrementId = _incrementId, status = _status, orderTotalQty = _orderTotalQty, orderPlaced = _orderPlaced, customPrices = _customPrices, total = _total, expectedDelivery = _expectedDelivery, items = _items, orderPaymentTitle = _orderPaymentTitle, appliedCoupon = _appliedCoupon, shippingMethod = _shippingMethod, shippingMethodCode = _shippingMethodCode, customerEmail = _customerEmail, customerPhone = _customerPhone, shippingAddress = _shippingAddress, typename = _typename
                        ?: b_2.z(reader, "__typename"), storePickupAddress = _storePickupAddress
        )
    }

    /**
     * Keys are written in RESPONSE_NAMES order. Each one uses the same adapter chain as its
     * matching read branch, so both directions agree field by field.
     */
    override fun u(writer: g_2, customScalarAdapters: j_2, value: OrderDetails2) {
        writer.K0("id")
        c_2.f.u(writer, customScalarAdapters, value.id)
        writer.K0("increment_id")
        c_2.f.u(writer, customScalarAdapters, value.incrementId)
        writer.K0("status")
        c_2.f.u(writer, customScalarAdapters, value.status)
        writer.K0("order_total_qty")
        c_2.h.u(writer, customScalarAdapters, value.orderTotalQty)
        writer.K0("order_placed")
        c_2.b(r_2(LabelDateAdapter4, false)).u(writer, customScalarAdapters, value.orderPlaced)
        writer.K0("custom_prices")
        c_2.b(c_2.a(c_2.b(r_2(SelectOptionAdapter, false)))).u(writer, customScalarAdapters, value.customPrices)
        writer.K0("total")
        c_2.b(r_2(CartPricesAdapter2, false)).u(writer, customScalarAdapters, value.total)
        writer.K0("expected_delivery")
        c_2.b(r_2(LabelDateTypenameAdapter, false)).u(writer, customScalarAdapters, value.expectedDelivery)
        writer.K0("items")
        c_2.b(c_2.a(c_2.b(r_2(OrderItemAdapter4, false)))).u(writer, customScalarAdapters, value.items)
        writer.K0("order_payment_title")
        c_2.f.u(writer, customScalarAdapters, value.orderPaymentTitle)
        writer.K0("applied_coupon")
        c_2.f.u(writer, customScalarAdapters, value.appliedCoupon)
        writer.K0("shipping_method")
        c_2.f.u(writer, customScalarAdapters, value.shippingMethod)
        writer.K0("shipping_method_code")
        c_2.f.u(writer, customScalarAdapters, value.shippingMethodCode)
        writer.K0("customer_email")
        c_2.f.u(writer, customScalarAdapters, value.customerEmail)
        writer.K0("customer_phone")
        c_2.f.u(writer, customScalarAdapters, value.customerPhone)
        writer.K0("shipping_address")
        c_2.b(r_2(AddressAdapter7, false)).u(writer, customScalarAdapters, value.shippingAddress)
        // __typename is written with c_2.a, matching branch 16, even though it sits between two
        // nullable nested objects.
        writer.K0("__typename")
        c_2.a.u(writer, customScalarAdapters, value.typename)
        writer.K0("store_pickup_address")
        c_2.b(r_2(PickupStoreAdapter2, false)).u(writer, customScalarAdapters, value.storePickupAddress)
    }
}
