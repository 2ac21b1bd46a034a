/*
 * Converts between JSON and PriceDetail for the id, label, value, currency and class_name fields.
 * Every field is optional in both directions: reading fills only what appears, and writing emits
 * all five keys, using JSON null for empty values.
 */
package app.cart.graphql

import app.domain.enums.Currency
import app.input.InputAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.nullable
object PriceOptionAdapter : Adapter<PriceDetail> {
    private val RESPONSE_NAMES = listOf(
        "id",
        "label",
        "value",
        "currency",
        "class_name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceDetail {
        var id: String? = null
        var label: String? = null
        var value: Double? = null
        var currency: Currency? = null
        var className: String? = null
        // Fields may come in any order; the loop ends once selectName returns an index outside
        // RESPONSE_NAMES.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                // Currency is parsed by the shared currencyAdapter from InputAdapters; nullable()
                // turns a JSON null into null before that adapter is reached.
                3 -> currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> className = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // There are no missingField checks here, so for example {"label": "Tax"} yields a
        // PriceDetail with label set and the other four fields null.
        return PriceDetail(
            id = id,
            label = label,
            value = value,
            currency = currency,
            className = className
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceDetail) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("currency")
        // The same nullable wrapper is used on write, so a null currency writes null instead of
        // reaching currencyAdapter.
        InputAdapters.currencyAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
        writer.name("class_name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.className)
    }
}
