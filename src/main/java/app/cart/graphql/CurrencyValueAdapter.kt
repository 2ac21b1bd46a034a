package app.cart.graphql

import app.domain.enums.Currency
import app.input.InputAdapters
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.JsonReader2
import app.network.request.JsonWriter
import app.network.request.ResponseAdapter
import java.util.Arrays as ArrayUtils
import com.apollographql.apollo3.api.nullable
object CurrencyValueAdapter : ResponseAdapter<RegularPrice3> {
    /**
     * The fields match MoneyAdapter3, but currency comes first here, so index 0 is currency. Do
     * not copy branch numbers between the two adapters.
     */
    val RESPONSE_NAMES = listOf("currency", "value")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): RegularPrice3 {
        var currency: Currency? = null
        var value: Double? = null

        // Fields absent from the response stay null, so both currency and value may be null in the
        // result.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> currency = Adapters.nullable(InputAdapters.CurrencyAdapter).fromJson(reader, customScalarAdapters)
                1 -> value = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
                else -> return RegularPrice3(currency, value)
            }
        }
    }

    /**
     * Writes currency before value, the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: RegularPrice3) {
        writer.name("currency")
        Adapters.nullable(InputAdapters.CurrencyAdapter).toJson(writer, customScalarAdapters, value.currency)
        writer.name("value")
        Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
