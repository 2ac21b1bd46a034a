/*
 * Reads and writes a CustomOption as a flat JSON object of seven optional fields: numeric ids and
 * order, prices, a price type enum, sku and title. toJson writes the fields in RESPONSE_NAMES
 * order. fromJson accepts them in any order, leaving each absent field null. The price type goes
 * through the shared enum adapter from InputAdapters, wrapped so that null is allowed.
 */
package app.graphql.adapters

import app.domain.enums.PriceType
import app.graphql.CustomOption
import app.input.InputAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

internal object CustomOptionAdapter : Adapter<CustomOption> {
    /**
     * Positions here are the case numbers in fromJson; for example the key "sku" selects index 3
     * and "title" selects index 6, so reordering this list requires renumbering those cases.
     */
    val RESPONSE_NAMES = listOf("option_type_id", "price", "price_type", "sku", "final_price", "sort_order", "title")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomOption) {
        writer.name("option_type_id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.optionTypeId)
        writer.name("price")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
        writer.name("price_type")
        // nullable() writes JSON null for a null priceType and otherwise delegates to the shared
        // enum adapter.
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

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomOption {

        var optionTypeId: Int? = null
        var price: Double? = null
        var priceType: PriceType? = null
        var sku: String? = null
        var finalPrice: Double? = null
        var sortOrder: Int? = null
        var title: String? = null

        // Fields may arrive in any order; if a key repeats, the later value overwrites the earlier
        // one.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> optionTypeId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null price_type reads as a null PriceType rather than reaching the enum
                // adapter.
                2 -> priceType = InputAdapters.priceTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> finalPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                5 -> sortOrder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Nothing is required here, so an empty object {} yields a CustomOption with all seven
        // fields null.
        return CustomOption(
            optionTypeId = optionTypeId,
            price = price,
            priceType = priceType,
            sku = sku,
            finalPrice = finalPrice,
            sortOrder = sortOrder,
            title = title
        )
    }
}
