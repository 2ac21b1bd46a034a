package app.graphql.adapters

import app.graphql.OrderPlaced2
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * Both label and date are optional and kept as plain strings. No date parsing happens here.
 */
object DateLabelAdapter : ResponseAdapter<OrderPlaced2> {

    private val RESPONSE_NAMES: List<String> = listOf("label", "date")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): OrderPlaced2 {
        var label: String? = null
        var date: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An absent field leaves its value null, the same as an explicit JSON null.
                0 -> label = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> date = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return OrderPlaced2(
                label = label,
                date = date
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: OrderPlaced2) {
        writer.name("label")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("date")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
    }
}
