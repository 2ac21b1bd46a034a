package app.cart.graphql

import app.domain.enums.Currency
import app.input.InputAdapters
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable
import app.network.request.read
import app.network.request.write

/**
 * Reads a price as currency and value. Both may be null or absent, so an empty object yields
 * RegularPrice2 with both null.
 */
object MoneyAdapter2 : ResponseAdapter<RegularPrice2> {
    private val RESPONSE_NAMES = listOf(
        "currency",
        "value"
    )
    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): RegularPrice2 {
        var currency: Currency? = null
        var value: kotlin.Double? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The enum adapter is wrapped in nullable so that a JSON null gives a null
                // currency.
                0 -> currency = Adapters.nullable(
                    InputAdapters.enumAdapterB
                ).read(
                    reader,
                    customScalarAdapters
                )
                1 -> value = Adapters.nullableDoubleAdapter.read(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }

        return RegularPrice2(
            currency = currency,
            value = value
        )
    }

    /**
     * Both names are always written, even when the values are null, through the same adapters read
     * uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: RegularPrice2) {
        writer.name("currency")
        Adapters.nullable(
            InputAdapters.enumAdapterB
        ).write(writer, customScalarAdapters, value.currency)
        writer.name("value")
        Adapters.nullableDoubleAdapter.write(
            writer,
            customScalarAdapters,
            value.value
        )
    }


}
