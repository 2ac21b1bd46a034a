/*
 * Reads and writes a price made of an optional currency and an optional Double value. The currency
 * goes through the shared currency adapter, wrapped so that it accepts null.
 */
package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.RegularPrice9
import app.input.InputAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

/** Reads and writes RegularPrice9 field by field under its GraphQL names (written for the adapters that name it). */
object CurrencyValueInputAdapter : Adapter<RegularPrice9> {
    val RESPONSE_NAMES = listOf("currency", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegularPrice9 {
        var currency: Currency? = null
        var value: Double? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null currency into null instead of handing it to the
                // currency adapter.
                0 -> currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are optional, so a price object with neither key gives RegularPrice9 with a
        // null currency and a null value.
        return RegularPrice9(currency = currency, value = value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegularPrice9) {
        writer.name("currency")
        InputAdapters.currencyAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
        writer.name("value")
        // A null value is written as JSON null, not left out.
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
