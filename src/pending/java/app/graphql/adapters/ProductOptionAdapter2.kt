package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.domain.enums.PriceType
import app.cart.graphql.OptionValue
import app.input.InputAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.nullable

/**
 * option_type_id and sort_order are Ints, price and final_price are Doubles, and price_type goes
 * through InputAdapters.priceTypeAdapter.
 */
object ProductOptionAdapter2 : a_2<OptionValue> {
    val KEYS = listOf(
        "option_type_id",
        "price",
        "price_type",
        "sku",
        "final_price",
        "sort_order",
        "title"
    )

    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: OptionValue) {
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

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): OptionValue {
        var optionTypeId: Int? = null
        var price: Double? = null
        var priceType: PriceType? = null
        var sku: String? = null
        var finalPrice: Double? = null
        var sortOrder: Int? = null
        var title: String? = null
        while (true) {
            // Branches 0 to 6 must track KEYS order. price (1) and final_price (4) share a type,
            // so mixing them up would still compile.
            when (reader.selectName(KEYS)) {
                0 -> optionTypeId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> priceType = InputAdapters.priceTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> finalPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                5 -> sortOrder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field is optional. price and finalPrice are kept separately, and neither is
        // derived from the other.
        return OptionValue(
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
