/*
 * Converts a cart item between GraphQL JSON and CartItem2. fromJson reads the item's fields by
 * their position in names into locals, then checks __typename. When that typename is a possible
 * type of SimpleCartItem, it rewinds the reader so CustomizableOptionsAdapter2 can read the
 * fragment from the same object. Nested objects go through ProductAdapter2, RowTotalsAdapter and
 * ErrorAdapter. toJson writes the fields back in names order and appends the fragment fields when
 * they are present.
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
import app.network.json.missingField

object CartItemAdapter : Adapter<CartItem2> {
    /**
     * Each JSON key is matched against names and decoded by its own adapter, so keys may arrive in
     * any order and the last value read for a name wins.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartItem2 {
        // Every local starts null, so after the loop an absent field can be told apart from one
        // that was read.
        var __typename: String? = null
        var __uid: String? = null
        var __id: String? = null
        var __amGiftWrapAdded: Boolean? = null
        var __amGiftWrapId: String? = null
        var __amGiftWrapQty: String? = null
        var __availableStock: Double? = null
        var __stockAvailableForItem: Boolean? = null
        var __product: ProductDetails? = null
        var __prices: Prices2? = null
        var __quantity: Double? = null
        var __errors: List<ErrorInfo2?>? = null
        // The loop ends on the first selectName result outside 0 to 11.
        while (true) {
            when (reader.selectName(names)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> __uid = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The gift-wrap and stock fields use nullable adapters, so a JSON null and a
                // missing key both leave null.
                3 -> __amGiftWrapAdded = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> __amGiftWrapId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> __amGiftWrapQty = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> __availableStock = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                7 -> __stockAvailableForItem = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // product is read as a nested object through ProductAdapter2; unlike prices, it is
                // not wrapped in nullable().
                8 -> __product = ObjectAdapter(ProductAdapter2, false).fromJson(reader, customScalarAdapters)
                9 -> __prices =
                    ObjectAdapter(RowTotalsAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                10 -> __quantity = DoubleAdapter.fromJson(reader, customScalarAdapters)
                // Accepts a null list and null entries inside it; for example, [null, {...}] gives
                // a two-element list whose first entry is null.
                11 -> __errors =
                    ObjectAdapter(ErrorAdapter, false).nullable().list().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                else -> break
            }
        }

        // check throws IllegalStateException with this message when no __typename key was read,
        // before any fragment or required-field handling.
        check(__typename!=null){
            "__typename was not found"
        }

        // Rewinds and reads the SimpleCartItem fragment when the typename matches it
        val onSimpleCartItem = takeIf {
            // takeIf on the adapter object yields it only when __typename is among
            // SimpleCartItem's possible types under the request variables. Otherwise
            // onSimpleCartItem is null and the reader is not rewound.
            possibleTypes("SimpleCartItem").evaluate(customScalarAdapters.variables(), __typename)
        }?.let {
            // The main loop has already consumed this object's fields, so rewinding lets the
            // fragment adapter read them again from the start.
            reader.rewind()
            CustomizableOptionsAdapter2.read(reader, customScalarAdapters)
        }

        // The required fields are checked only after the fragment read; each of uid, id, product
        // and quantity that is absent is passed to missingField with its JSON name.
        if (__uid == null) missingField(reader, "uid")
        if (__id == null) missingField(reader, "id")
        if (__product == null) missingField(reader, "product")
        if (__quantity == null) missingField(reader, "quantity")

        return CartItem2(
            typename = __typename,
            uid = __uid,
            id = __id,
            amGiftWrapAdded = __amGiftWrapAdded,
            amGiftWrapId = __amGiftWrapId,
            amGiftWrapQty = __amGiftWrapQty,
            availableStock = __availableStock,
            stockAvailableForItem = __stockAvailableForItem,
            product = __product,
            prices = __prices,
            quantity = __quantity,
            errors = __errors,
            onSimpleCartItem = onSimpleCartItem,
        )
    }

    /**
     * Fields are written in names order without opening an object here. typename, uid, id and
     * quantity use !!, so a null in any of them throws NullPointerException.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartItem2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)
        writer.name("uid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uid!!)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id!!)
        // Property names differ from the JSON keys; for example, amGiftWrapAdded is written as
        // am_giftWrap_added and stockAvailableForItem as is_stock_available_for_item.
        writer.name("am_giftWrap_added")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.amGiftWrapAdded)
        writer.name("am_giftWrap_id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.amGiftWrapId)
        writer.name("am_giftWrap_qty")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.amGiftWrapQty)
        writer.name("available_stock")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.availableStock)
        writer.name("is_stock_available_for_item")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.stockAvailableForItem)
        writer.name("product")
        // ProductAdapter2 writes only fields, so its braces are opened and closed here, while
        // prices and errors get theirs from ObjectAdapter.
        writer.beginObject()
        ProductAdapter2.toJson(writer, customScalarAdapters, value.product)
        writer.endObject()
        writer.name("prices")
        ObjectAdapter(RowTotalsAdapter, false).nullable().toJson(writer, customScalarAdapters, value.prices)
        writer.name("quantity")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.quantity!!)
        writer.name("errors")
        ObjectAdapter(ErrorAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.errors)
        // The fragment is written with no name of its own, right after errors, so any fields the
        // fragment adapter writes land in this item's object. It is skipped when onSimpleCartItem
        // is null.
        value.onSimpleCartItem?.let { CustomizableOptionsAdapter2.write(writer, customScalarAdapters, it) }
    }

    /**
     * A key's position in this list is the index the when in fromJson switches on; for example,
     * quantity is 10 and goes to DoubleAdapter. Adding or reordering entries needs matching branch
     * changes.
     */
    @JvmField
    val names = listOf(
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
        "errors",
    )
}
