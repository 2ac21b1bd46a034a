/*
 * Converts a price object with a numeric "value" and a "currency" between GraphQL response JSON
 * and FinalPrice14, in both directions. fromJson loops over the object's keys and fills two
 * locals, and toJson writes both keys back. Currency goes through the shared currency adapter from
 * InputAdapters, wrapped so it accepts null.
 */
package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.FinalPrice14
import app.input.InputAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable
object AmountAdapter4 : Adapter<FinalPrice14> {
    /**
     * The position in this list is the index selectName returns, so "value" is 0 and "currency" is
     * 1. Reordering the list means reordering the when branches below.
     */
    val RESPONSE_NAMES = listOf("value", "currency")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): FinalPrice14 {
        var value: Double? = null
        var currency: Currency? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The arguments are positional, so they bind by FinalPrice14's constructor order and not
        // by the key order above. A key that never appears in the JSON leaves its argument null.
        return FinalPrice14(
            currency,
            value
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FinalPrice14,
    ) {
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("currency")
        InputAdapters.currencyAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
    }
}
