/*
 * Converts a price object holding a value and a currency to FinalPrice11 and back, using
 * value-first order both for matching and for writing. A missing or null key leaves its field
 * null, and keys not in RESPONSE_NAMES are skipped. The loop ends when selectName reports that no
 * keys remain.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.domain.enums.Currency
import app.graphql.FinalPrice11
import app.input.InputAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable

object PriceValueAdapter : Adapter<FinalPrice11> {
    val RESPONSE_NAMES = listOf("value", "currency")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FinalPrice11 {
        var value: Double? = null
        var currency: Currency? = null

        // Example: {"currency": null, "value": 3} gives index 1, then 0, then -1, producing
        // FinalPrice11(currency = null, value = 3.0).
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> currency = InputAdapters.currencyAdapter.nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }

        return FinalPrice11(
            currency = currency,
            value = value
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FinalPrice11
    ) {
        // Both keys are always written, so a field that was absent on input is emitted as an
        // explicit null.
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("currency")
        InputAdapters.currencyAdapter.nullable().toJson(
            writer,
            customScalarAdapters,
            value.currency
        )
    }
}
