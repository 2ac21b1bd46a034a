/*
 * Reads and writes RowTotal2 as a price object with a numeric value and a currency. The currency
 * is handled by the adapter from InputAdapters.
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
object PriceAdapter : Adapter<RowTotal2> {

    /**
     * Index 0 selects the value branch in fromJson and index 1 selects the currency branch.
     */
    val responseNames : List<String> = listOf("value", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RowTotal2 {
        var value: Double? = null
        var currency: Currency? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                // nullable() turns a JSON null into null before the currency adapter would see it.
                1 -> currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters) as Currency?
                else -> break
            }
        }
        // RowTotal2 takes currency first and value second, the reverse of the order in
        // responseNames. Either one is null when its key is absent.
        return RowTotal2(currency, value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RowTotal2) {
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("currency")
        InputAdapters.currencyAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
    }

}
