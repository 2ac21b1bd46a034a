/*
 * Converts RowTotal, a value and a currency, to and from JSON, reading keys in whatever order they
 * arrive and writing value before currency. Both fields use nullable adapters, so a JSON null or a
 * missing key leaves that field null; neither field goes to missingField.
 */
package app.cart.graphql

import app.domain.enums.Currency
import app.input.InputAdapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.nullable
object MoneyAdapter3 : Adapter<RowTotal> {
    val RESPONSE_NAMES = listOf("value", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RowTotal {
        var value: Double? = null
        var currency: Currency? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
                // currency is parsed by the shared InputAdapters.currencyAdapter, the same
                // converter CurrencyValueAdapter uses for RegularPrice3.
                1 -> currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> return RowTotal(value, currency)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RowTotal) {
        writer.name("value")
        DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
        writer.name("currency")
        InputAdapters.currencyAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
    }
}
