/*
 * Maps a price object holding a currency and a value to RegularPrice5 and back, with currency
 * first both in RESPONSE_NAMES and in the written output. Both fields are nullable: a missing key
 * or a JSON null leaves the field null, and toJson then writes null for it.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.domain.enums.Currency
import app.graphql.RegularPrice5
import app.input.InputAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable

object PriceAmountAdapter : Adapter<RegularPrice5> {
    val RESPONSE_NAMES = listOf("currency", "value")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RegularPrice5 {
        var currency: Currency? = null
        var value: Double? = null

        // Index 0 is currency here, so reordering RESPONSE_NAMES to put value first would require
        // swapping the two branches.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> currency = InputAdapters.currencyAdapter.nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                // Example: {"currency": null, "value": 20} gives currency = null and value = 20.0.
                1 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return RegularPrice5(
            currency = currency,
            value = value
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RegularPrice5
    ) {
        writer.name("currency")
        // nullable() writes the JSON null itself when currency is null, so currencyAdapter is only
        // called with a value.
        InputAdapters.currencyAdapter.nullable().toJson(
            writer,
            customScalarAdapters,
            value.currency
        )
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
