package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.GrandTotal3
import app.input.InputAdapters
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable
import app.network.request.fromResponse
import app.network.request.toResponse

/**
 * Decodes a grand total amount. Currency and value may each be null or missing.
 */
object MoneyAdapter9 : ResponseAdapter<GrandTotal3> {
    val RESPONSE_NAMES = listOf("currency", "value")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: ExecutionContext,
    ): GrandTotal3 {
        var currency: Currency? = null
        var value: Double? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The currency goes through InputAdapters.currencyAdapter so it becomes a Currency
                // value, not a raw string.
                0 -> currency = Adapters.nullable(InputAdapters.currencyAdapter).fromResponse(reader, customScalarAdapters)
                1 -> value = Adapters.nullableDoubleAdapter.fromResponse(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The arguments are positional: currency first, then value.
        return GrandTotal3(
            currency,
            value
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: ExecutionContext,
        value: GrandTotal3,
    ) {
        writer.name("currency")
        Adapters.nullable(InputAdapters.currencyAdapter).toResponse(writer, customScalarAdapters, value.currency)
        writer.name("value")
        Adapters.nullableDoubleAdapter.toResponse(writer, customScalarAdapters, value.value)
    }
}
