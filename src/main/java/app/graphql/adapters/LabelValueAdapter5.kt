package app.graphql.adapters

import app.graphql.SelectedOption3
import app.network.json.JsonOutputWriter
import app.network.json.JsonReader2
import app.network.request.BuiltInAdapters
import app.network.request.CustomScalarRegistry
import app.network.request.FieldAssertions
import app.network.request.ResponseAdapter
import app.network.request.writeName

/**
 * Builds SelectedOption3 with the same layout as ProductOption3's adapter. label and value are
 * optional; __typename is not.
 */
object LabelValueAdapter5 : ResponseAdapter<SelectedOption3> {
    val RESPONSE_NAMES = listOf("label", "value", "__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarRegistry): SelectedOption3 {
        var label: String? = null
        var value: String? = null
        var typename: String? = null
        while (true) {
            // Indices track RESPONSE_NAMES order. Any other result ends the loop, and a repeated
            // key keeps its last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> label = BuiltInAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = BuiltInAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> typename = BuiltInAdapters.nonNullStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without a __typename, the result comes from FieldAssertions.missingField rather than a
        // default.
        return SelectedOption3(label = label, value = value, typename = typename ?: FieldAssertions.missingField(reader, "__typename"))
    }

    override fun toJson(writer: JsonOutputWriter, customScalarAdapters: CustomScalarRegistry, value: SelectedOption3) {
        writer.writeName("label")
        BuiltInAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.writeName("value")
        BuiltInAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.writeName("__typename")
        BuiltInAdapters.nonNullStringAdapter.toJson(writer, customScalarAdapters, value.typename)
    }
}
