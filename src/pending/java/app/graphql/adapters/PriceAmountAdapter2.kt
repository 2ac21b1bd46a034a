package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.domain.enums.Currency
import app.graphql.CustomProductTotal
import app.input.InputAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable

object PriceAmountAdapter2 : a_2<CustomProductTotal> {
    val KEYS = listOf(
        "label",
        "currency",
        "value"
    )

    /**
     * currency goes through InputAdapters.currencyAdapter and value is a Double; label stays plain
     * text.
     */
    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: CustomProductTotal) {
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("currency")
        InputAdapters.currencyAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): CustomProductTotal {
        var label: String? = null
        var currency: Currency? = null
        var value: Double? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All three fields are optional, so a missing value stays null rather than becoming 0.0.
        return CustomProductTotal(
            label = label,
            currency = currency,
            value = value
        )
    }
}
