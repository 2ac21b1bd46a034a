/*
 * Maps an object holding a currency and a numeric value to Amount and back. The currency goes
 * through InputAdapters.currencyAdapter, made nullable so that a JSON null or a missing key leaves
 * it null. The value uses the nullable double adapter. Both directions use the order currency,
 * then value, matching RESPONSE_NAMES.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.domain.enums.Currency
import app.graphql.Amount
import app.input.InputAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable

object CurrencyAmountAdapter : Adapter<Amount> {
    val RESPONSE_NAMES = listOf("currency", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Amount {
        var currency: Currency? = null
        var value: Double? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() checks for a JSON null before delegating, so currencyAdapter is only
                // called when a value is present.
                0 -> currency = InputAdapters.currencyAdapter.nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                // A whole JSON number such as 10 is read as the Double 10.0.
                1 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Amount(
            currency = currency,
            value = value
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Amount
    ) {
        writer.name("currency")
        InputAdapters.currencyAdapter.nullable().toJson(
            writer,
            customScalarAdapters,
            value.currency
        )
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
