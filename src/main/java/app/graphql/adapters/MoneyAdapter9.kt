/*
 * Reads a "currency" and "value" object into GrandTotal3 and writes it back. Currency goes through
 * InputAdapters.currencyAdapter made nullable, and value is a nullable double.
 */
package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.GrandTotal3
import app.input.InputAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable
object MoneyAdapter9 : Adapter<GrandTotal3> {
    /**
     * The key order differs from AmountAdapter4: here "currency" is index 0 and "value" is index
     * 1, and the when branches follow that numbering.
     */
    val RESPONSE_NAMES = listOf("currency", "value")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GrandTotal3 {
        var currency: Currency? = null
        var value: Double? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The positional arguments bind by GrandTotal3's constructor order. A key absent from the
        // JSON leaves its argument null.
        return GrandTotal3(
            currency,
            value
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GrandTotal3,
    ) {
        // Writes currency before value, matching the RESPONSE_NAMES order.
        writer.name("currency")
        InputAdapters.currencyAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
        writer.name("value")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
