/*
 * Maps RegularPriceCurrencyValue, a numeric price with its currency, between JSON and the model.
 * The value is a Double and the currency an enum decoded by a shared adapter from InputAdapters.
 * Both are optional, so an object lacking either key still reads without error.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.domain.enums.Currency
import app.graphql.RegularPriceCurrencyValue
import app.input.InputAdapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.nullable
object PriceAdapter12 : Adapter<RegularPriceCurrencyValue> {

    val RESPONSE_NAMES: List<String> = listOf("value", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegularPriceCurrencyValue {
        var value: Double? = null
        var currency: Currency? = null

        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // DoubleAdapter wrapped in nullable() accepts a JSON null as well as a number; for
                // example, 19.99 becomes value 19.99 and null stays null.
                0 -> value = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
                // Decoded into Currency by InputAdapters.currencyAdapter and may be null. write uses
                // the same adapter.
                1 -> currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return RegularPriceCurrencyValue(
            currency = currency,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegularPriceCurrencyValue) {
        value as RegularPriceCurrencyValue
        writer.name("value")
        // toJson writes "value" before "currency", the same order as RESPONSE_NAMES, though
        // fromJson accepts either order.
        DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
        writer.name("currency")
        InputAdapters.currencyAdapter.nullable()
            .toJson(writer, customScalarAdapters, value.currency)
    }

}
