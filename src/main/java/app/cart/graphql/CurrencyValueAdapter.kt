/*
 * Converts RegularPrice3, a currency and a numeric value, to and from JSON. The currency goes
 * through the shared InputAdapters.currencyAdapter wrapped as nullable, so a JSON null currency
 * becomes a null field and is written back as null.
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
object CurrencyValueAdapter : Adapter<RegularPrice3> {
    val RESPONSE_NAMES = listOf("currency", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegularPrice3 {
        var currency: Currency? = null
        var value: Double? = null

        // Keys may arrive in either order; a key missing from the response leaves that field null,
        // since neither field goes to missingField.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> return RegularPrice3(currency, value)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegularPrice3) {
        writer.name("currency")
        InputAdapters.currencyAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
        writer.name("value")
        DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
}
