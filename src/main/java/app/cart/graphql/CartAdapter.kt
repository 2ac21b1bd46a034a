package app.cart.graphql

import adapter.NullableAdapter
import android.support.v4.media.session.b_2
import json.JsonReader
import json.JsonWriter
import app.network.request.Adapters
import app.network.request.CustomScalarAdapters
import app.network.request.ResponseAdapter

/**
 * Each name's place in fieldNames is its branch number in read. Add new names at the end, or
 * renumber the when branches.
 */
abstract class CartAdapter : ResponseAdapter<CartCommon>  {
    companion object {
        val fieldNames = listOf(
            "pickup_address",
            "has_price_changes",
            "store_pickup_enable",
            "id",
            "email",
            "total_quantity",
            "custom_prices",
            "cart_offer_strip",
            "notification",
            "shipping_addresses",
            "billing_address",
            "items",
            "selected_payment_method",
            "applied_coupons",
            "prices"
        )

        /**
         * Reads one cart object field by field, and fields never seen stay null. Only id,
         * total_quantity and shipping_addresses have a fallback when absent.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartCommon {
            var pickupAddress: List<String?>? = null
            var hasPriceChanges: Boolean? = null
            var storePickupEnable: Boolean? = null
            var id: String? = null
            var email: String? = null
            var totalQuantity: Double? = null
            var customPrices: CustomPrices3? = null
            var cartOfferStrip: String? = null
            var notification: Notification3? = null
            var shippingAddresses: List<CartAddress>? = null
            var billingAddress: BillingAddress2? = null
            var items: List<CartItem?>? = null
            var selectedPaymentMethod: SelectedPaymentMethod? = null
            var appliedCoupons: List<Code?>? = null
            var prices: Prices? = null
            while (true) {
                // selectName gives the field's index in fieldNames. Any other result ends the
                // object and builds the cart from what was read.
                when (reader.selectName(fieldNames)) {
                    0 -> pickupAddress = Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters)
                    1 -> hasPriceChanges = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> storePickupEnable = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Unlike email, id is read with the non-null StringAdapter, and so is written
                    // that way.
                    3 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> email = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> totalQuantity = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
                    6 -> customPrices = Adapters.nullable(NullableAdapter(DeliveryPriceAdapter, false)).fromJson(reader, customScalarAdapters)
                    7 -> cartOfferStrip = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> notification = Adapters.nullable(NullableAdapter(CartNotificationAdapter2, false)).fromJson(reader, customScalarAdapters)
                    // Unlike items and applied_coupons, this list has no outer nullable wrapper.
                    // Only its entries are wrapped in nullable.
                    9 -> shippingAddresses = Adapters.list(Adapters.nullable(NullableAdapter(CartAddressAdapter, false))).fromJson(reader, customScalarAdapters)
                    10 -> billingAddress = Adapters.nullable(NullableAdapter(AddressAdapter2, false)).fromJson(reader, customScalarAdapters)
                    // Only CartItemAdapter is given true as NullableAdapter's second argument, and
                    // write uses the same flag for items.
                    11 -> items = Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(CartItemAdapter, true)))).fromJson(reader, customScalarAdapters)
                    12 -> selectedPaymentMethod = Adapters.nullable(NullableAdapter(CodeTitleAdapter2, false)).fromJson(reader, customScalarAdapters)
                    13 -> appliedCoupons = Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(CodeAdapter, false)))).fromJson(reader, customScalarAdapters)
                    14 -> prices = Adapters.nullable(NullableAdapter(GrandTotalAdapter3, false)).fromJson(reader, customScalarAdapters)
                    else -> {
                        // If id, total_quantity or shipping_addresses never appeared, b_2.z is
                        // called with the schema field name in place of a value. Every other field
                        // may stay null.
                        return CartCommon(
                            pickupAddress = pickupAddress,
                            hasPriceChanges = hasPriceChanges,
                            storePickupEnable = storePickupEnable,
                            id = id ?: b_2.z(reader, "id"),
                            email = email,
                            totalQuantity = totalQuantity ?: b_2.z(
                                reader,
                                "total_quantity"
                            ),
                            customPrices = customPrices,
                            cartOfferStrip = cartOfferStrip,
                            notification = notification,
                            shippingAddresses = shippingAddresses
                                ?: b_2.z(reader, "shipping_addresses"),
                            billingAddress = billingAddress,
                            items = items,
                            selectedPaymentMethod = selectedPaymentMethod,
                            appliedCoupons = appliedCoupons,
                            prices = prices
                        )
                    }
                }
            }
        }

        /**
         * Writes every field in fieldNames order, nulls included. Each field uses the same adapter
         * as in read, so the two must be changed together.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CartCommon) {
            writer.name("pickup_address"); Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.pickupAddress)
            writer.name("has_price_changes"); Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPriceChanges)
            writer.name("store_pickup_enable"); Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.storePickupEnable)
            writer.name("id"); Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("email"); Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
            writer.name("total_quantity"); Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.totalQuantity)
            writer.name("custom_prices"); Adapters.nullable(NullableAdapter(DeliveryPriceAdapter, false)).toJson(writer, customScalarAdapters, value.customPrices)
            writer.name("cart_offer_strip"); Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.cartOfferStrip)
            writer.name("notification"); Adapters.nullable(NullableAdapter(CartNotificationAdapter2, false)).toJson(writer, customScalarAdapters, value.notification)
            writer.name("shipping_addresses"); Adapters.list(Adapters.nullable(NullableAdapter(CartAddressAdapter, false))).toJsonList(writer, customScalarAdapters, value.shippingAddresses)
            writer.name("billing_address"); Adapters.nullable(NullableAdapter(AddressAdapter2, false)).toJson(writer, customScalarAdapters, value.billingAddress)
            writer.name("items"); Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(CartItemAdapter, true)))).toJson(writer, customScalarAdapters, value.items)
            writer.name("selected_payment_method"); Adapters.nullable(NullableAdapter(CodeTitleAdapter2, false)).toJson(writer, customScalarAdapters, value.selectedPaymentMethod)
            writer.name("applied_coupons"); Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(CodeAdapter, false)))).toJson(writer, customScalarAdapters, value.appliedCoupons)
            writer.name("prices"); Adapters.nullable(NullableAdapter(GrandTotalAdapter3, false)).toJson(writer, customScalarAdapters, value.prices)
        }
    }
}
