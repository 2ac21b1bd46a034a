package app.graphql.adapters

import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.graphql.ProductReviewCountDetails
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.write

/**
 * Maps a label with an integer value to ProductReviewCountDetails. Both fields are optional.
 */
object LabelValueAdapter4 : ResponseAdapter{

    val RESPONSE_NAMES: List<String> = listOf("label", "value")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): Any {
        var label: String? = null
        var value: Int? = null

        // Index 0 fills label and 1 fills value; any other result ends the loop.
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> label = Adapters.stringAdapter.read(reader, customScalarAdapters)
                1 -> value = Adapters.intAdapter.read(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ProductReviewCountDetails(
            label = label,
            value = value
        )
    }

    /**
     * Writes only the two fields; the caller opens and closes the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Any) {
        value as ProductReviewCountDetails
        writer.name("label")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.label)
        writer.name("value")
        Adapters.intAdapter.write(writer, customScalarAdapters, value.value)
    }

}
