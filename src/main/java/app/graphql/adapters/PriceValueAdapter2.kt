/*
 * Converts RegularPrice12 to and from JSON with optional value and currency fields. The JSON key
 * "value" maps to the model property price in both directions. Apart from that renaming, the
 * mapping matches PriceAdapter2.
 */
package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.RegularPrice12
import app.input.InputAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

internal object PriceValueAdapter2 : Adapter<RegularPrice12> {
    /**
     * Index 0 is the JSON key "value", which is stored in the price property, not in a property
     * named value.
     */
    val RESPONSE_NAMES = listOf("value", "currency")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegularPrice12) {

        writer.name("value")
        // The model's price property is written under the "value" key.
        NullableDoubleAdapter.toJson(
            writer,
            customScalarAdapters,
            value.price
        )

        writer.name("currency")
        InputAdapters.currencyAdapter.nullable().toJson(
            writer,
            customScalarAdapters,
            value.currency
        )
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            RegularPrice12 {

        // The local variable keeps the JSON key's name, value, until it is passed to price at
        // construction.
        var value: Double? = null
        var currency: Currency? = null


        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null or a missing "value" key both leave the price null.
                0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For example, {"value": 12.0, "currency": null} builds a RegularPrice12 with price 12.0
        // and a null currency.
        return RegularPrice12(
            currency = currency,
            price = value
        )
    }
}
