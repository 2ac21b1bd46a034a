/*
 * Converts a cart between Apollo's streaming JSON and the CartCommon model, using plain functions
 * on a companion object. fromJson pulls key names from the reader and sends each one, by its index
 * in fieldNames, either to a scalar adapter or to a nested object adapter. It builds CartCommon
 * once selectName stops returning a listed index. toJson writes the same fifteen keys back in list
 * order. Each field uses the same nullable and list layering on both sides, so the shape read and
 * the shape written agree.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.network.json.missingField
/**
 * The class itself adds nothing beyond the Adapter type; all reading and writing lives in the
 * companion object and is called through the class name.
 */
abstract class CartAdapter : Adapter<CartCommon>  {
    companion object {
        /**
         * Each name's position is the index that selectName returns and that the when in fromJson
         * branches on, so pickup_address is 0 and prices is 14. Reordering or inserting a name
         * shifts every branch after it.
         */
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
         * Reads one cart object's keys in any order. A repeated key overwrites the earlier value,
         * so the last one wins.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartCommon {
            // Every local starts as null so that a key absent from the JSON can still be detected
            // after the loop.
            var pickupAddress: List<String?>? = null
            var hasPriceChanges: Boolean? = null
            var storePickupEnable: Boolean? = null
            var id: String? = null
            var email: String? = null
            var totalQuantity: Double? = null
            var customPrices: CustomPrices3? = null
            var cartOfferStrip: String? = null
            var notification: Notification3? = null
            var shippingAddresses: List<ShippingAddress?>? = null
            var billingAddress: BillingAddress2? = null
            var items: List<CartItem2?>? = null
            var selectedPaymentMethod: SelectedPaymentMethod? = null
            var appliedCoupons: List<AppliedCoupon2?>? = null
            var prices: Prices? = null
            // The loop has no break; its only exit is the return in the else branch.
            while (true) {
                when (reader.selectName(fieldNames)) {
                    // pickup_address may be null as a whole, and any string inside the list may
                    // also be null.
                    0 -> pickupAddress = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> hasPriceChanges = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> storePickupEnable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // id here and total_quantity below are read with the non-nullable String and
                    // Double adapters, unlike the other scalar fields.
                    3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> totalQuantity = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    // custom_prices is decoded by DeliveryPriceAdapter into a CustomPrices3, or
                    // left null when the JSON value is null.
                    6 -> customPrices = ObjectAdapter(DeliveryPriceAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                    7 -> cartOfferStrip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> notification = ObjectAdapter(CartNotificationAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
                    // shipping_addresses has no outer nullable wrapper, unlike items and
                    // applied_coupons, which fits its being required when the cart is built; its
                    // entries may still be null.
                    9 -> shippingAddresses = ObjectAdapter(CartAddressAdapter, false).nullable().list().fromJson(reader, customScalarAdapters)
                    10 -> billingAddress = ObjectAdapter(AddressAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
                    // Only CartItemAdapter is given true as ObjectAdapter's second argument, and
                    // write uses the same flag for items.
                    11 -> items = ObjectAdapter(CartItemAdapter, true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    12 -> selectedPaymentMethod = ObjectAdapter(CodeTitleAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
                    13 -> appliedCoupons = ObjectAdapter(CodeAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    14 -> prices = ObjectAdapter(GrandTotalAdapter3, false).nullable().fromJson(reader, customScalarAdapters)
                    else -> {
                        // If id, total_quantity or shipping_addresses never appeared, missingField is
                        // called with the schema field name in place of a value. Every other field
                        // may stay null.
                        return CartCommon(
                            pickupAddress = pickupAddress,
                            hasPriceChanges = hasPriceChanges,
                            storePickupEnable = storePickupEnable,
                            cartId = id ?: missingField(reader, "id"),
                            email = email,
                            totalQuantity = totalQuantity ?: missingField(
                                reader,
                                "total_quantity"
                            ),
                            customPrices = customPrices,
                            cartOfferStrip = cartOfferStrip,
                            notification = notification,
                            shippingAddresses = shippingAddresses
                                ?: missingField(reader, "shipping_addresses"),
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
         * Emits only name and value pairs, in fieldNames order, and never begins or ends an
         * object, so the writer must already be inside one. Each field reuses the adapter chain of
         * its fromJson branch.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CartCommon) {
            writer.name("pickup_address"); NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.pickupAddress)
            writer.name("has_price_changes"); NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPriceChanges)
            writer.name("store_pickup_enable"); NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.storePickupEnable)
            // The model's cartId is written under the schema key id, the only field whose name
            // differs by more than camel case.
            writer.name("id"); StringAdapter.toJson(writer, customScalarAdapters, value.cartId)
            writer.name("email"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
            // The !! throws a NullPointerException when totalQuantity is null, rather than writing
            // a JSON null.
            writer.name("total_quantity"); DoubleAdapter.toJson(writer, customScalarAdapters, value.totalQuantity!!)
            writer.name("custom_prices"); ObjectAdapter(DeliveryPriceAdapter, false).nullable().toJson(writer, customScalarAdapters, value.customPrices)
            writer.name("cart_offer_strip"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.cartOfferStrip)
            writer.name("notification"); ObjectAdapter(CartNotificationAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.notification)
            // Like the read side, the list is not wrapped in nullable, so only its entries may be
            // null.
            writer.name("shipping_addresses"); ObjectAdapter(CartAddressAdapter, false).nullable().list().toJson(writer, customScalarAdapters, value.shippingAddresses)
            writer.name("billing_address"); ObjectAdapter(AddressAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.billingAddress)
            writer.name("items"); ObjectAdapter(CartItemAdapter, true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
            writer.name("selected_payment_method"); ObjectAdapter(CodeTitleAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.selectedPaymentMethod)
            writer.name("applied_coupons"); ObjectAdapter(CodeAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.appliedCoupons)
            writer.name("prices"); ObjectAdapter(GrandTotalAdapter3, false).nullable().toJson(writer, customScalarAdapters, value.prices)
        }
    }
}
