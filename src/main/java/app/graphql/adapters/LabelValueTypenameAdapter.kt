package app.graphql.adapters

import app.graphql.ProductOption3
import app.network.json.JsonOutputWriter
import app.network.json.JsonReader2
import app.network.request.BuiltInAdapters
import app.network.request.CustomScalarRegistry
import app.network.request.FieldAssertions
import app.network.request.ResponseAdapter
import app.network.request.writeName

/**
 * Maps ProductOption3. label and value may be absent or null, but __typename is required.
 */
object LabelValueTypenameAdapter : ResponseAdapter<ProductOption3> {
    val RESPONSE_NAMES = listOf("label", "value", "__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarRegistry): ProductOption3 {
        var label: String? = null
        var value: String? = null
        var typename: String? = null
        while (true) {
            // Branch numbers follow RESPONSE_NAMES order, so reordering that list rebinds the
            // fields. Any other result ends the loop, and a repeated key keeps its last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> label = BuiltInAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = BuiltInAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> typename = BuiltInAdapters.nonNullStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename has no default; the value comes from FieldAssertions.missingField
        // instead.
        return ProductOption3(label = label, value = value, typename = typename ?: FieldAssertions.missingField(reader, "__typename"))
    }

    override fun toJson(writer: JsonOutputWriter, customScalarAdapters: CustomScalarRegistry, value: ProductOption3) {
        writer.writeName("label")
        BuiltInAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.writeName("value")
        BuiltInAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.writeName("__typename")
        BuiltInAdapters.nonNullStringAdapter.toJson(writer, customScalarAdapters, value.typename)
    }
}
