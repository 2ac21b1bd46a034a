/*
 * Converts a GrandTotal money value, an optional currency enum plus an optional numeric value, to
 * and from JSON. Currency goes through the shared enum adapter from InputAdapters, and value
 * through NullableDoubleAdapter; both may be null or absent.
 */
package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.GrandTotal
import app.input.InputAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

internal object MoneyAdapter : Adapter<GrandTotal> {
    /**
     * Currency comes first here, so it is index 0 in the read loop; PriceAdapter2 uses the
     * opposite order.
     */
    val RESPONSE_NAMES = listOf("currency", "value")


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GrandTotal
    ) {
        writer.name("currency")
        // Wrapping with nullable() makes a null currency write as JSON null instead of reaching
        // the enum adapter.
        InputAdapters.currencyAdapter.nullable().toJson(
            writer,
            customScalarAdapters,
            value.currency
        )

        writer.name("value")
        NullableDoubleAdapter.toJson(
            writer,
            customScalarAdapters,
            value.value
        )
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GrandTotal {

        var currency: Currency? = null
        var value: Double? = null

        // Keys may come in either order; for example {"value": 9.5, "currency": null} yields value
        // 9.5 and a null currency.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Named arguments keep the mapping right even though the list order differs from the
        // constructor order.
        return GrandTotal(
            currency = currency,
            value = value
        )
    }

}
