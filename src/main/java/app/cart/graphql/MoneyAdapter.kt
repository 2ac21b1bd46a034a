/*
 * Converts a money object with a currency and a numeric value to and from FinalPrice. The currency
 * goes through the shared InputAdapters.currencyAdapter and the value through the nullable double
 * adapter. In fromJson both start null and stay null when their key is absent, so neither key is
 * required.
 */
package app.cart.graphql

import app.domain.enums.Currency
import app.input.InputAdapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
object MoneyAdapter:Adapter<FinalPrice> {
    /**
     * The order sets the selectName indices: 0 is currency and 1 is value.
     */
    val keys = listOf(
        "currency",
        "value"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FinalPrice) {
        writer.name("currency")
        // The nullable wrapper around InputAdapters.currencyAdapter lets a null currency be written
        // as JSON null.
        InputAdapters.currencyAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinalPrice {
        var currency: Currency? = null
        var value: Double? = null
        // Each pass reads one recognised key, and any selectName result other than 0 or 1 ends
        // reading; for example {"value": 5.0} gives a currency of null and a value of 5.0.
        loop@ while (true) {
            when (reader.selectName(keys)) {
                0 -> currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return FinalPrice(
            currency,
            value
        )
    }

}
