/*
 * Converts one cart item option value between its JSON object form and CartItemOptionValue.
 * fromJson walks the object's keys and stores each matched value in a local variable, then builds
 * the result once the loop ends. toJson writes all eight keys back in FIELD_NAMES order, nulls
 * included. Only uid must be present; the other seven fields become null when their key is absent
 * or holds null.
 */
package app.graphql.adapters

import app.domain.enums.PriceType
import app.graphql.CartItemOptionValue
import app.input.InputAdapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import app.network.json.missingField
object ConfigurableOptionAdapter2 : Adapter<CartItemOptionValue> {
    /**
     * A name's position in this list is its branch number in fromJson. Inserting a name therefore
     * shifts every later branch: a new key at index 2 would send price values into the
     * optionTypeId branch unless the when is renumbered too.
     */
    val FIELD_NAMES = listOf("uid", "option_type_id", "price", "price_type", "sku", "sort_order", "title", "final_price")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartItemOptionValue {
        var uid: String? = null
        var optionTypeId: Int? = null
        var price: Double? = null
        var priceType: PriceType? = null
        var sku: String? = null
        var sortOrder: Int? = null
        var title: String? = null
        var finalPrice: Double? = null

        // selectName gives the index of the next key found in FIELD_NAMES, and any other result
        // leaves the loop. Keys may arrive in any order. A key seen twice keeps its last value, so
        // price 5.0 followed by price 7.5 yields 7.5.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Only uid uses StringAdapter. A missing uid is caught by the check below.
                0 -> uid = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> optionTypeId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                // price_type goes through PriceTypeEnumAdapter wrapped in ().nullable(), so a JSON
                // null becomes a null PriceType.
                3 -> priceType = InputAdapters.priceTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> sortOrder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> finalPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (uid == null) {
            missingField(reader, "uid")
        }
        // The arguments are positional and several share a type: price and finalPrice are both
        // Double?, and sku and title are both String?. Swapping two of them still compiles but
        // mixes up the values.
        return CartItemOptionValue(uid, optionTypeId, price, priceType, sku, sortOrder, title, finalPrice)
    }

    /**
     * No beginObject or endObject is written here, so the caller must open and close the
     * surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartItemOptionValue) {
        writer.name("uid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uid)

        writer.name("option_type_id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.optionTypeId)

        writer.name("price")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)

        writer.name("price_type")
        InputAdapters.priceTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.priceType)

        writer.name("sku")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)

        writer.name("sort_order")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)

        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("final_price")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.finalPrice)
    }
}
