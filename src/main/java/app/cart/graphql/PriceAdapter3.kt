/*
 * Converts a value and currency pair into CartQuery.GrandTotal2 and back. GrandTotalAdapter2
 * reaches it through ObjectAdapter for the grand_total field. Both parts are optional and use the
 * same currency adapter as the labeled price entries.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.domain.enums.Currency
import app.input.InputAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable

object PriceAdapter3 : Adapter<CartQuery.GrandTotal2> {
    val RESPONSE_NAMES = listOf("value", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartQuery.GrandTotal2 {
        var _value_: Double? = null
        var _currency: Currency? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The JSON key value lands in value_, so {"value": 199.9} gives value_ = 199.9 and
                // currency = null, and an empty object gives both null.
                0 -> _value_ = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> _currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CartQuery.GrandTotal2(value_ = _value_, currency = _currency)
    }

    /**
     * Output key order is fixed: value first, then currency.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartQuery.GrandTotal2) {
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value_)
        writer.name("currency")
        InputAdapters.currencyAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
    }
}
