package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.domain.enums.Currency
import app.graphql.FinalPrice11
import app.input.InputAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable

/**
 * Same layout as MoneyAmountAdapter but builds FinalPrice11. "value" is case 0 and "currency" is
 * case 1.
 */
object PriceValueAdapter : a_2<FinalPrice11> {
    val RESPONSE_NAMES = listOf("value", "currency")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: j_2
    ): FinalPrice11 {
        var value: Double? = null
        var currency: Currency? = null

        while (true) {
            // Any other case ends the loop. Absent fields leave their properties null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> currency = InputAdapters.currencyAdapter.nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }

        return FinalPrice11(
            currency = currency,
            value = value
        )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: j_2,
        value: FinalPrice11
    ) {
        // Written in RESPONSE_NAMES order, value first.
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("currency")
        InputAdapters.currencyAdapter.nullable().toJson(
            writer,
            customScalarAdapters,
            value.currency
        )
    }
}
