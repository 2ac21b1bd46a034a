package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.domain.enums.Currency
import app.graphql.FinalPrice10
import app.input.InputAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable

/**
 * Maps FinalPrice10 to and from an object with "value" and "currency". Both fields are optional
 * and stay null when absent.
 */
object MoneyAmountAdapter : a_2<FinalPrice10> {
    val RESPONSE_NAMES = listOf("value", "currency")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: j_2
    ): FinalPrice10 {
        var value: Double? = null
        var currency: Currency? = null

        while (true) {
            // Case numbers follow RESPONSE_NAMES order, with "value" first. Reordering the list
            // means renumbering the cases.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> currency = InputAdapters.currencyAdapter.nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }

        return FinalPrice10(
            currency = currency,
            value = value
        )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: j_2,
        value: FinalPrice10
    ) {
        // Fields are written in RESPONSE_NAMES order.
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
