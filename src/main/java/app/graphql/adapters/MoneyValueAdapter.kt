/*
 * Handles the same two money fields, but in the order value then currency, and produces an
 * Amount6. Reading accepts either key order, while writing always emits value first.
 */
package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.Amount6
import app.input.InputAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable
object MoneyValueAdapter : Adapter<Amount6> {
    /**
     * Here value is index 0 and currency is index 1, so the branch numbers below depend on this
     * order.
     */
    val RESPONSE_NAMES = listOf("value", "currency")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Amount6 {
        var _value: Double? = null
        var _currency: Currency? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> _currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For {"currency": null, "value": 12}, value becomes 12.0 and currency stays null. An
        // empty object gives null for both.
        return Amount6(
                value = _value, currency = _currency
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Amount6) {
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("currency")
        InputAdapters.currencyAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
    }
}
