package app.graphql.adapters

import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.graphql.ProductOption
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.write
import app.network.json.missingField

/**
 * Maps count, label and value to ProductOption. count and label may be absent; value may not.
 */
object CountLabelValueAdapter2 : ResponseAdapter{

    val RESPONSE_NAMES: List<String> = listOf("count", "label", "value")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): Any {
        var count: Int? = null
        var label: String? = null
        var value: String? = null

        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> count = Adapters.intAdapter.read(reader, customScalarAdapters)
                1 -> label = Adapters.stringAdapter.read(reader, customScalarAdapters)
                // value is read with typenameAdapter rather than stringAdapter. write uses the
                // same adapter, so change the two together.
                2 -> value = Adapters.typenameAdapter.read(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // a missing value fails the read
        return ProductOption(
            count = count,
            label = label,
            value =  value ?: missingField(reader, "value")
        )
    }

    /**
     * Names and order match RESPONSE_NAMES, so the output can be read back by read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Any) {
        value as ProductOption
        writer.name("count")
        Adapters.intAdapter.write(writer, customScalarAdapters, value.count)
        writer.name("label")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.label)
        writer.name("value")
        Adapters.typenameAdapter.write(writer, customScalarAdapters, value.value)
    }

}
