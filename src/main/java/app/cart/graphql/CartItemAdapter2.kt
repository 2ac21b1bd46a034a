/*
 * Converts a cart item between Apollo's JSON reader and writer and the CartItem model. fromJson
 * reads the object's fields in any order into locals, matching names through RESPONSE_NAMES, and
 * builds the item when the loop ends. When __typename is SimpleCartItem, it rewinds and reads the
 * same object again with CustomizableOptionsAdapter to fill onSimpleCartItem. toJson writes the
 * fields back in RESPONSE_NAMES order, then writes the fragment's fields into the same object.
 * Nested product, prices and errors go through ProductAdapter, CustomRowTotalAdapter and
 * ErrorAdapter2.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.jsonReader
import app.network.json.missingField

object CartItemAdapter2: Adapter<CartItem> {



    /**
     * Every local starts as null so the else branch can tell which fields never appeared; the when
     * indexes are positions in RESPONSE_NAMES, so for example the name "errors" selects 11.
     */
    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartItem {
        var __typename: String? = null
        var uid: String? = null
        var id: String? = null
        var am_giftWrap_added: Boolean? = null
        var am_giftWrap_id: String? = null
        var am_giftWrap_qty: String? = null
        var available_stock: Double? = null
        var is_stock_available_for_item: Boolean? = null
        var product: Product? = null
        var prices: CustomRowPrices? = null
        var quantity: Double? = null
        var errors: List<ErrorInfo?>? = null
        var onSimpleCartItem: OnSimpleCartItem? = null
        while (true) {
            when (jsonReader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(jsonReader, customScalarAdapters)
                1 -> uid = StringAdapter.fromJson(jsonReader, customScalarAdapters)
                2 -> id = StringAdapter.fromJson(jsonReader, customScalarAdapters)
                3 -> am_giftWrap_added = NullableBooleanAdapter.fromJson(jsonReader, customScalarAdapters)
                4 -> am_giftWrap_id = NullableStringAdapter.fromJson(jsonReader, customScalarAdapters)
                5 -> am_giftWrap_qty = NullableStringAdapter.fromJson(jsonReader, customScalarAdapters)
                6 -> available_stock = NullableDoubleAdapter.fromJson(jsonReader, customScalarAdapters)
                7 -> is_stock_available_for_item = NullableBooleanAdapter.fromJson(jsonReader, customScalarAdapters)
                // product and quantity use non-nullable adapters, so an explicit JSON null there
                // is rejected by the adapter rather than left in the local; prices and errors
                // accept null.
                8 -> product = ObjectAdapter(ProductAdapter, false).fromJson(jsonReader, customScalarAdapters)
                9 -> prices = ObjectAdapter(CustomRowTotalAdapter, false).nullable().fromJson(jsonReader, customScalarAdapters)
                10 -> quantity = DoubleAdapter.fromJson(jsonReader, customScalarAdapters)
                // errors may be null, and so may each entry in the list.
                11 -> errors = ObjectAdapter(ErrorAdapter2, false).nullable().list().nullable().fromJson(jsonReader, customScalarAdapters)
                else -> {
                    // Any index outside 0 to 11 ends the field loop; __typename must have been
                    // read by then, or check throws IllegalStateException with this message.
                    check(__typename != null) {
                        "__typename was not found"
                    }
                    // Only a SimpleCartItem typename, evaluated against the operation's variables,
                    // gets the fragment; for any other typename onSimpleCartItem stays null.
                    if (possibleTypes("SimpleCartItem").evaluate(customScalarAdapters.variables(), __typename)
                    ) {
                        // The loop has already consumed the fields, so the reader goes back to the
                        // start of this object and CustomizableOptionsAdapter reads it afresh for
                        // the fragment's own fields.
                        jsonReader.rewind()
                        onSimpleCartItem = CustomizableOptionsAdapter.fromJson(jsonReader, customScalarAdapters)
                    }

                    // uid, id, product and quantity are the required fields; each absent one is
                    // passed to missingField with the reader before the item is built.
                    if (uid == null) {
                        missingField(jsonReader, "uid")
                    }

                    if (id == null) {
                        missingField(jsonReader, "id")
                    }

                    if (product == null) {
                        missingField(jsonReader, "product")
                    }

                    if (quantity == null) {
                        missingField(jsonReader, "quantity")
                    }

                    return CartItem(
                        __typename = __typename,
                        uid = uid,
                        id = id,
                        am_giftWrap_added = am_giftWrap_added,
                        am_giftWrap_id = am_giftWrap_id,
                        am_giftWrap_qty = am_giftWrap_qty,
                        available_stock = available_stock,
                        is_stock_available_for_item = is_stock_available_for_item,
                        product = product,
                        prices = prices,
                        quantity = quantity,
                        errors = errors,
                        onSimpleCartItem = onSimpleCartItem
                    )
                }
            }
        }
    }

    /**
     * Does not open or close the item's own object, so the caller must wrap the call in
     * beginObject and endObject, as this method does around product. The !! on __typename, uid, id
     * and quantity throws NullPointerException when any of them is null.
     */
    override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartItem) {
        jsonWriter.name("__typename")
        StringAdapter.toJson(jsonWriter, customScalarAdapters, value.__typename!!)
        jsonWriter.name("uid")
        StringAdapter.toJson(jsonWriter, customScalarAdapters, value.uid!!)
        jsonWriter.name("id")
        StringAdapter.toJson(jsonWriter, customScalarAdapters, value.id!!)
        jsonWriter.name("am_giftWrap_added")
        NullableBooleanAdapter.toJson(jsonWriter, customScalarAdapters, value.am_giftWrap_added)
        jsonWriter.name("am_giftWrap_id")
        NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, value.am_giftWrap_id)
        jsonWriter.name("am_giftWrap_qty")
        NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, value.am_giftWrap_qty)
        jsonWriter.name("available_stock")
        NullableDoubleAdapter.toJson(jsonWriter, customScalarAdapters, value.available_stock)
        jsonWriter.name("is_stock_available_for_item")
        NullableBooleanAdapter.toJson(jsonWriter, customScalarAdapters, value.is_stock_available_for_item)
        jsonWriter.name("product")
        jsonWriter.beginObject()
        ProductAdapter.toJson(jsonWriter, customScalarAdapters, value.product)
        jsonWriter.endObject()
        jsonWriter.name("prices")
        ObjectAdapter(CustomRowTotalAdapter, false).nullable().toJson(jsonWriter, customScalarAdapters, value.prices)
        jsonWriter.name("quantity")
        DoubleAdapter.toJson(jsonWriter, customScalarAdapters, value.quantity!!)
        jsonWriter.name("errors")
        ObjectAdapter(ErrorAdapter2, false).nullable().list().nullable().toJson(jsonWriter, customScalarAdapters, value.errors)
        // The fragment's fields go straight into the cart item's object, without a name of their
        // own, matching how fromJson reads them from that same object.
        val it = value.onSimpleCartItem
        if (it != null) {
            CustomizableOptionsAdapter.toJson(jsonWriter, customScalarAdapters, it )

        }
    }

    /**
     * Order matters: selectName returns a name's position here, and fromJson's when branches
     * expect exactly this order, so adding or moving a name means renumbering those branches;
     * toJson writes the same names in the same order.
     */
    val RESPONSE_NAMES = listOf(
        *arrayOf(
            "__typename",
            "uid",
            "id",
            "am_giftWrap_added",
            "am_giftWrap_id",
            "am_giftWrap_qty",
            "available_stock",
            "is_stock_available_for_item",
            "product",
            "prices",
            "quantity",
            "errors"
        )
    )

}
