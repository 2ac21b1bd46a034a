package app.graphql.adapters

import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.domain.enums.Currency
import app.graphql.RegularPriceCurrencyValue
import app.input.InputAdapters
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable
import app.network.request.read
import app.network.request.write

/**
 * Maps an amount and its currency to RegularPriceCurrencyValue. Both may be absent.
 */
object PriceAdapter12 : ResponseAdapter{

    val RESPONSE_NAMES: List<String> = listOf("value", "currency")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): Any {
        var value: Double? = null
        var currency: Currency? = null

        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = Adapters.doubleAdapter.read(reader, customScalarAdapters)
                // Decoded into Currency by InputAdapters.EnumAdapterB and may be null. write uses
                // the same adapter.
                1 -> currency = Adapters.nullable(InputAdapters.EnumAdapterB).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The arguments are named, so the constructor's order (currency first) need not match the
        // JSON order.
        return RegularPriceCurrencyValue(
            currency = currency,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Any) {
        value as RegularPriceCurrencyValue
        writer.name("value")
        Adapters.doubleAdapter.write(writer, customScalarAdapters, value.value)
        writer.name("currency")
        Adapters.nullable(InputAdapters.EnumAdapterB)
            .write(writer, customScalarAdapters, value.currency)
    }

}
