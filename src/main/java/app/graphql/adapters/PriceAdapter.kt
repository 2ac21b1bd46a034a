/*
 * Converts a money object with currency and value fields into Amount2 and back. The currency
 * string is mapped to the Currency type by the shared adapter in InputAdapters, while value is a
 * nullable double, and either field may be absent or null. toJson emits currency before value,
 * matching the order of responseNames.
 */
package app.graphql.adapters

import app.domain.enums.Currency
import app.cart.graphql.Amount2
import app.input.InputAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable
object PriceAdapter : Adapter<Amount2> {
    val responseNames = listOf("currency", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Amount2 {
        var currency: Currency? = null
        var value: Double? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // The currency string becomes a Currency through InputAdapters.currencyAdapter; read
                // and write must use the same adapter.
                0 -> currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters)
                // A number such as 19.99 becomes the Double 19.99; an absent key leaves value null
                // rather than zero.
                1 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Amount2(
            currency = currency,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Amount2) {
        writer.name("currency")
        // nullable() writes a JSON null for a null currency instead of calling the currency
        // adapter.
        InputAdapters.currencyAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
