package app.cart.graphql

import app.domain.enums.Currency
import app.input.InputAdapters
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.optional

/**
 * Maps a price option to PriceDetail; every field is optional and nullable.
 */
object PriceOptionAdapter : ResponseAdapter<PriceDetail> {
    private val RESPONSE_NAMES = listOf(
        "id",
        "label",
        "value",
        "currency",
        "class_name"
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): PriceDetail {
        var id: String? = null
        var label: String? = null
        var value: Double? = null
        var currency: Currency? = null
        var className: String? = null
        // The branch numbers must stay aligned with RESPONSE_NAMES order; reordering either list
        // misassigns fields.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> value = Adapters.nullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                // currency goes through the optional enum adapter, so an absent key leaves it
                // null.
                3 -> currency = Adapters.optional(InputAdapters.enumAdapterB).fromJson(reader, customScalarAdapters)
                4 -> className = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // No field is checked, so an empty object still yields a PriceDetail with all nulls.
        return PriceDetail(
            id = id,
            label = label,
            value = value,
            currency = currency,
            className = className
        )
    }

    /**
     * All five keys are always written in RESPONSE_NAMES order, even when a value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: PriceDetail) {
        writer.name("id")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("label")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("value")
        Adapters.nullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("currency")
        Adapters.optional(InputAdapters.enumAdapterB).toJson(writer, customScalarAdapters, value.currency)
        writer.name("class_name")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.className)
    }
}
