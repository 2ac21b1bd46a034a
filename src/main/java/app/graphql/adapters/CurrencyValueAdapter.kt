/*
 * Maps a RegularPrice6 to and from a JSON object with a currency and a numeric value. The currency
 * goes through InputAdapters.currencyAdapter and the value through DoubleAdapter, and both are
 * wrapped in nullable on each side, so either may be JSON null.
 */
package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.RegularPrice6
import app.input.InputAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.nullable
object CurrencyValueAdapter : Adapter<RegularPrice6> {
    private val FIELD_NAMES = arrayListOf("currency", "value")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegularPrice6) {
        writer.name("currency")
        // currencyAdapter is wrapped in nullable, so a null currency writes JSON null instead of
        // reaching the inner adapter.
        InputAdapters.currencyAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
        writer.name("value")
        DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegularPrice6 {
        var currency: Currency? = null
        var value: Double? = null
        // The plain break leaves the while loop, not only the when; it fires on any index other
        // than 0 or 1.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> currency =
                    InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> value = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RegularPrice6(
            currency = currency,
            value = value
        )
    }
}
