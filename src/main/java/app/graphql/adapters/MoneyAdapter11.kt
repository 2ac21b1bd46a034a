/*
 * Converts a JSON money object with "currency" and "value" keys to a FinalPrice and back. It uses
 * InputAdapters.currencyAdapter for the Currency enum and NullableDoubleAdapter for the amount.
 */
package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.FinalPrice
import app.input.InputAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable
object MoneyAdapter11 : Adapter<FinalPrice> {
    /**
     * The branch indices in fromJson follow this list, so currency is 0 and value is 1. Reordering
     * the list means swapping those branches as well.
     */
    val RESPONSE_NAMES = listOf("currency", "value")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinalPrice {
        var _currency: Currency? = null
        var _value: Double? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() catches a JSON null first, so currencyAdapter only ever receives
                // non-null values.
                0 -> _currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> _value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return FinalPrice(
                currency = _currency, value = _value
        )
    }

    /**
     * Writes currency before value, matching the list order. A null in either field is written as
     * a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FinalPrice) {
        writer.name("currency")
        InputAdapters.currencyAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
