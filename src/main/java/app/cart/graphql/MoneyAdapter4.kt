/*
 * Maps a money amount, made of a nullable Double value and a nullable Currency, between JSON and a
 * GrandTotal. It reads by index in FIELD_NAMES and writes value, then currency.
 */
package app.cart.graphql

import app.domain.enums.Currency
import app.input.InputAdapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable
object MoneyAdapter4 : Adapter<GrandTotal> {
    val FIELD_NAMES = listOf("value", "currency")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GrandTotal {
        var _value: Double? = null
        var _currency: Currency? = null
        // The first selectName result outside 0 and 1 ends the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> { _value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) as? Double }
                // currency uses InputAdapters.currencyAdapter in both read and write, so the two must
                // stay paired.
                1 -> { _currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters) as? Currency }
                else -> break
            }
        }
        // Neither field is required, so {"value": 12.5} gives GrandTotal(currency = null, value =
        // 12.5). Named arguments keep the constructor order independent of the FIELD_NAMES order.
        return GrandTotal(currency = _currency, value = _value)
    }
    /**
     * Both names are written on every call, null values included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GrandTotal) {
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("currency")
        InputAdapters.currencyAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
    }
}
