package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.FinalPrice6
import app.input.InputAdapters
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * Maps a value/currency pair to FinalPrice6.
 */
object MoneyAdapter2 : ResponseAdapter<FinalPrice6> {
    val FIELD_NAMES = listOf(
        "value",
        "currency"
    )
    override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: FinalPrice6) {
        writer.name("value")
        Adapters.doubleAdapter.write(writer, customScalarAdapters, value.value)
        writer.name("currency")
        // currency passes through the enum adapter wrapped in notNull, on write and on read alike.
        Adapters.notNull(InputAdapters.enumAdapterB).write(writer, customScalarAdapters, value.currency)
    }

    override fun read(
        reader: JsonReader2,
        customScalarAdapters: ExecutionContext
    ): FinalPrice6 {
        // Neither field is checked after the loop, so either one is null if its key is absent.
        var value: Double? = null

        var currency: Currency? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = Adapters.doubleAdapter.read(reader, customScalarAdapters)
                1 -> currency = Adapters.notNull(InputAdapters.enumAdapterB).read(reader, customScalarAdapters)
                else -> break
            }
        }
        // The constructor takes currency first, the reverse of FIELD_NAMES order.
        return FinalPrice6(currency,value)
    }
}
