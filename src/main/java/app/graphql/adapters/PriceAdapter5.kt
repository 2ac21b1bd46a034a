/*
 * Converts a price object with a currency and a numeric value into FinalPrice9 and back. The
 * currency goes through the shared currencyAdapter from InputAdapters and the value through the
 * nullable double adapter. Both fields may be absent or null.
 */
package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.FinalPrice9
import app.input.InputAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PriceAdapter5 : Adapter<FinalPrice9> {
    val RESPONSE_NAMES = listOf("currency", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinalPrice9 {
        var currency: Currency? = null
        var value: Double? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() checks for a JSON null before calling currencyAdapter, so the custom
                // adapter only sees a present value.
                0 -> currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> return FinalPrice9(
                    currency = currency,
                    value = value
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FinalPrice9) {
        writer.name("currency")
        InputAdapters.currencyAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
        writer.name("value")
        // A null value is written as an explicit JSON null, matching what fromJson accepts.
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
