package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.domain.enums.Currency
import app.graphql.Amount
import app.input.InputAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable

/**
 * Maps Amount. "currency" is listed first here, so case 0 is the currency, the reverse of
 * MoneyAmountAdapter.
 */
object CurrencyAmountAdapter : a_2<Amount> {
    val RESPONSE_NAMES = listOf("currency", "value")

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): Amount {
        var currency: Currency? = null
        var value: Double? = null

        while (true) {
            // Any case outside 0 and 1 ends the loop. An absent field leaves its property null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> currency = InputAdapters.currencyAdapter.nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                1 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Amount(
            currency = currency,
            value = value
        )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: j_2,
        value: Amount
    ) {
        // Written in RESPONSE_NAMES order, currency then value.
        writer.name("currency")
        InputAdapters.currencyAdapter.nullable().toJson(
            writer,
            customScalarAdapters,
            value.currency
        )
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
