package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.Amount2
import app.input.InputAdapters
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * Amount as a currency enum plus a Double value; both are optional and independent.
 */
object PriceAdapter : ResponseAdapter<Amount2> {
    val responseNames = listOf("currency", "value")

    override fun read(reader: JsonReader2, customScalarAdapters: ExecutionContext): Amount2 {
        var currency: Currency? = null
        var value: Double? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // The currency string becomes a Currency through InputAdapters.enumAdapterB; read
                // and write must use the same adapter.
                0 -> currency = Adapters.nullable(InputAdapters.enumAdapterB).read(reader, customScalarAdapters)
                1 -> value = Adapters.NullableDoubleAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        return Amount2(
            currency = currency,
            value = value
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Amount2) {
        writer.name("currency")
        Adapters.nullable(InputAdapters.enumAdapterB).write(writer, customScalarAdapters, value.currency)
        writer.name("value")
        // The value is written as a Double; no rounding happens here.
        Adapters.NullableDoubleAdapter.write(writer, customScalarAdapters, value.value)
    }
}
