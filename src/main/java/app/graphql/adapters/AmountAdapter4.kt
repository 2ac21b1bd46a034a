package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.FinalPrice14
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
 * Decodes a final price amount. Value and currency are both optional.
 */
object AmountAdapter4 : ResponseAdapter<FinalPrice14> {
    /**
     * The key order here is value, then currency, which is the reverse of MoneyAdapter9. Branch 0
     * is value.
     */
    val RESPONSE_NAMES = listOf("value", "currency")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: ExecutionContext,
    ): FinalPrice14 {
        var value: Double? = null
        var currency: Currency? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = Adapters.nullableDoubleAdapter.fromResponse(reader, customScalarAdapters)
                1 -> currency = Adapters.nullable(InputAdapters.currencyAdapter).fromResponse(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The constructor takes currency before value, so the arguments appear swapped compared
        // with RESPONSE_NAMES.
        return FinalPrice14(
            currency,
            value
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: ExecutionContext,
        value: FinalPrice14,
    ) {
        writer.name("value")
        Adapters.nullableDoubleAdapter.toResponse(writer, customScalarAdapters, value.value)
        writer.name("currency")
        Adapters.nullable(InputAdapters.currencyAdapter).toResponse(writer, customScalarAdapters, value.currency)
    }
}
