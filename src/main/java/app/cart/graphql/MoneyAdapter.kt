package app.cart.graphql

import app.domain.enums.Currency
import app.input.InputAdapters
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter

object MoneyAdapter:ResponseAdapter<FinalPrice> {
    /**
     * Position sets the branch index, with currency as 0 and value as 1.
     */
    val keys = listOf(
        "currency",
        "value"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: FinalPrice) {
        writer.name("currency")
        // The nullable wrapper around InputAdapters.enumAdapterB lets a null currency be written
        // as JSON null.
        Adapters.nullable(InputAdapters.enumAdapterB).toJson(writer, customScalarAdapters, value.currency)
        writer.name("value")
        Adapters.nullableDouble.toJson(writer, customScalarAdapters, value.value)
    }

    /**
     * Neither field is required, so a price lacking a currency, a value, or both is still built.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): FinalPrice {
        var currency: Currency? = null
        var value: Double? = null
        loop@ while (true) {
            when (reader.selectName(keys)) {
                0 -> currency = Adapters.nullable(InputAdapters.enumAdapterB).fromJson(reader, customScalarAdapters)
                1 -> value = Adapters.nullableDouble.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return FinalPrice(
            currency,
            value
        )
    }

}
