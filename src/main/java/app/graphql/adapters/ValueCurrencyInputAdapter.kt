/*
 * Maps a nullable value and a nullable currency to RegularPrice8 and back, listing value before
 * currency. fromJson's loop is labelled so the else branch leaves the whole while loop. The result
 * is then built from positional arguments.
 */
package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.RegularPrice8
import app.input.InputAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

/** A minimum price's regular_price { value currency } (PriceSummaryAdapter2), read like AmountAdapter4 reads final_price. */
object ValueCurrencyInputAdapter : Adapter<RegularPrice8> {
    /**
     * value is index 0 and currency is index 1 in the when below.
     */
    val RESPONSE_NAMES = listOf("value", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegularPrice8 {
        var value: Double? = null
        var currency: Currency? = null
        // The label makes explicit that break@loop ends the while loop, not only the when.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The arguments are positional, currency first and value second, the reverse of the name
        // list; {"value": 9.5} gives currency null and value 9.5.
        return RegularPrice8(currency, value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegularPrice8) {
        // Output follows the name list, value then currency, with nulls written as JSON null.
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("currency")
        InputAdapters.currencyAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
    }
}
