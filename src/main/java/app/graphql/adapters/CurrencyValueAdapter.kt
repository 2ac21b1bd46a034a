package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.RegularPrice6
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
 * Maps RegularPrice6 to an object with "currency" and "value" keys. write emits the keys in the
 * same order as FIELD_NAMES.
 */
object CurrencyValueAdapter : ResponseAdapter<RegularPrice6> {
    private val FIELD_NAMES = arrayListOf("currency", "value")

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: RegularPrice6) {
        writer.name("currency")
        Adapters.nullable(InputAdapters.enumAdapterB).write(writer, customScalarAdapters, value.currency)
        writer.name("value")
        Adapters.doubleAdapter.write(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): RegularPrice6 {
        var currency: Currency? = null
        var value: Double? = null
        while (true) {
            // Case numbers are positions in FIELD_NAMES, so reordering that list means renumbering
            // these branches. Any other result ends the loop, and an absent key leaves its field
            // null.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> currency =
                    Adapters.nullable(InputAdapters.enumAdapterB).read(reader, customScalarAdapters)
                1 -> value = Adapters.doubleAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        return RegularPrice6(
            currency = currency,
            value = value
        )
    }
}
