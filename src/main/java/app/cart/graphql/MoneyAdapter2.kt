/*
 * Maps a money object with currency and value keys to RegularPrice2 and back. Both keys are
 * optional, so an absent or null key gives a null property, and neither is checked with
 * missingField.
 */
package app.cart.graphql

import app.domain.enums.Currency
import app.input.InputAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable
object MoneyAdapter2 : Adapter<RegularPrice2> {
    private val RESPONSE_NAMES = listOf(
        "currency",
        "value"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegularPrice2 {
        var currency: Currency? = null
        var value: kotlin.Double? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // currency is decoded by the shared currency adapter from InputAdapters, wrapped
                // in nullable() so a JSON null becomes a null Currency instead of reaching that
                // adapter.
                0 -> currency = InputAdapters.currencyAdapter.nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                1 -> value = NullableDoubleAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }

        return RegularPrice2(
            currency = currency,
            value = value
        )
    }

    /**
     * Writes currency, then value, using the same nullable adapters as fromJson, so null
     * properties come out as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegularPrice2) {
        writer.name("currency")
        InputAdapters.currencyAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
        writer.name("value")
        NullableDoubleAdapter.toJson(
            writer,
            customScalarAdapters,
            value.value
        )
    }


}
