/*
 * Converts an amount object to FinalPrice10 and back, with a nullable numeric value and a currency
 * handled by InputAdapters.currencyAdapter. Here RESPONSE_NAMES puts value before currency, so
 * index 0 means value, the reverse of the currency-first amount adapters. toJson follows the same
 * value-then-currency order.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.domain.enums.Currency
import app.graphql.FinalPrice10
import app.input.InputAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable

object MoneyAmountAdapter : Adapter<FinalPrice10> {
    val RESPONSE_NAMES = listOf("value", "currency")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FinalPrice10 {
        var value: Double? = null
        var currency: Currency? = null

        // Example: {"value": 9.5} matches index 0, then selectName returns -1, giving
        // FinalPrice10(currency = null, value = 9.5).
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                // nullable() turns a JSON null currency into null without calling currencyAdapter.
                1 -> currency = InputAdapters.currencyAdapter.nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }

        // Named arguments keep the constructor call independent of the key order above.
        return FinalPrice10(
            currency = currency,
            value = value
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FinalPrice10
    ) {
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
