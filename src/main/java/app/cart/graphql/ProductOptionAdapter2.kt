/*
 * Maps an OptionValue2 between JSON and the data class; it has seven optional fields covering ids,
 * prices, a price type, sku, sort order and title. fromJson fills one local per name as selectName
 * finds it and builds the object after the loop. toJson writes all seven names back in FIELD_NAMES
 * order. price_type is the only field that goes through an application adapter rather than a
 * built-in scalar one.
 */
package app.cart.graphql

import app.input.InputAdapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.domain.enums.PriceType
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.nullable

object ProductOptionAdapter2 : Adapter<OptionValue2> {
    /**
     * Each name's position is its when-branch number in fromJson; for example, "sku" is 3.
     * Reordering this list without renumbering the branches reads values into the wrong fields.
     */
    val FIELD_NAMES = listOf("option_type_id", "price", "price_type", "sku", "final_price", "sort_order", "title")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionValue2 {
        var _optionTypeId: Int? = null
        var _price: Double? = null
        var _priceType: PriceType? = null
        var _sku: String? = null
        var _finalPrice: Double? = null
        var _sortOrder: Int? = null
        var _title: String? = null
        // The loop ends at the first selectName result outside 0 to 6, and a name that repeats
        // overwrites the earlier value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> { _optionTypeId = NullableIntAdapter.fromJson(reader, customScalarAdapters) as? Int }
                1 -> { _price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) as? Double }
                // price_type decodes through InputAdapters.priceTypeAdapter wrapped nullable, so a
                // null price_type leaves priceType null. Write uses the same adapter pair, and the
                // two must stay matched.
                2 -> { _priceType = InputAdapters.priceTypeAdapter.nullable().fromJson(reader, customScalarAdapters) as? PriceType }
                3 -> { _sku = NullableStringAdapter.fromJson(reader, customScalarAdapters) as? String }
                4 -> { _finalPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) as? Double }
                5 -> { _sortOrder = NullableIntAdapter.fromJson(reader, customScalarAdapters) as? Int }
                6 -> { _title = NullableStringAdapter.fromJson(reader, customScalarAdapters) as? String }
                else -> break
            }
        }
        // No field is required and none is checked, so an empty object gives an OptionValue2 with
        // all seven fields null.
        return OptionValue2(optionTypeId = _optionTypeId, price = _price, priceType = _priceType, sku = _sku, finalPrice = _finalPrice, sortOrder = _sortOrder, title = _title)
    }
    /**
     * Every name is written, null values included, so the output never drops a key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionValue2) {
        writer.name("option_type_id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.optionTypeId)
        writer.name("price")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
        writer.name("price_type")
        InputAdapters.priceTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.priceType)
        writer.name("sku")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
        writer.name("final_price")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.finalPrice)
        writer.name("sort_order")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}
