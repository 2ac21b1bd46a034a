package app.cart.graphql

import app.domain.enums.Currency
import app.input.InputAdapters
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import app.network.request.read
import app.network.request.write

/**
 * value and currency are both optional. {"value": 12.5} reads as a GrandTotal with value 12.5 and
 * currency null.
 */
object MoneyAdapter4 : ResponseAdapter<GrandTotal> {
    val FIELD_NAMES = listOf("value", "currency")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): GrandTotal {
        var _value: Double? = null
        var _currency: Currency? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> { _value = Adapters.NullableDoubleAdapter.read(reader, customScalarAdapters) as? Double }
                // currency uses InputAdapters.enumAdapterB in both read and write, so the two must
                // stay paired.
                1 -> { _currency = Adapters.nullable(InputAdapters.enumAdapterB).read(reader, customScalarAdapters) as? Currency }
                else -> break
            }
        }
        return GrandTotal(currency = _currency, value = _value)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: GrandTotal) {
        writer.name("value")
        Adapters.NullableDoubleAdapter.write(writer, customScalarAdapters, value.value)
        writer.name("currency")
        Adapters.nullable(InputAdapters.enumAdapterB).write(writer, customScalarAdapters, value.currency)
    }
}
