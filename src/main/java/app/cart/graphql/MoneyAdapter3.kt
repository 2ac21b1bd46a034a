package app.cart.graphql

import app.domain.enums.Currency
import app.input.InputAdapters
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.JsonReader2
import app.network.request.JsonWriter
import app.network.request.ResponseAdapter
import app.util.ArrayUtils

object MoneyAdapter3 : ResponseAdapter<RowTotal> {
    /**
     * The branch numbers in fromJson are positions in this list, so reordering it without
     * renumbering the branches reads values into the wrong fields.
     */
    val RESPONSE_NAMES = ArrayUtils.toList("value", "currency")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): RowTotal {
        var value: Double? = null
        var currency: Currency? = null

        // Fields may arrive in any order. Any index outside the list ends the object, and fields
        // that never appeared stay null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> currency = Adapters.nullable(InputAdapters.CurrencyAdapter).fromJson(reader, customScalarAdapters)
                else -> return RowTotal(currency, value)
            }
        }
    }

    /**
     * This writes name/value pairs only, with no beginObject or endObject, so the caller must wrap
     * them in an object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: RowTotal) {
        writer.name("value")
        Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("currency")
        Adapters.nullable(InputAdapters.CurrencyAdapter).toJson(writer, customScalarAdapters, value.currency)
    }
}
