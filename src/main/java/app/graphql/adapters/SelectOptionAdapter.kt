package app.graphql.adapters

import app.graphql.CustomPrice3
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.fromResponse
import app.network.request.toResponse
import app.network.json.missingField

/**
 * Decodes a selected option into CustomPrice3. Every field is optional except __typename.
 */
object SelectOptionAdapter : ResponseAdapter<CustomPrice3> {
    /**
     * "__typename" is at index 6. It is the only entry read with the non-nullable StringAdapter,
     * so the branch numbers must stay in step with this order.
     */
    val RESPONSE_NAMES = listOf("class_name", "currency", "id", "label", "text_label", "value", "__typename")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: ExecutionContext,
    ): CustomPrice3 {
        var className: String? = null
        var currency: String? = null
        var id: String? = null
        var label: String? = null
        var textLabel: String? = null
        var value: String? = null
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> className = Adapters.nullableStringAdapter.fromResponse(reader, customScalarAdapters)
                1 -> currency = Adapters.nullableStringAdapter.fromResponse(reader, customScalarAdapters)
                2 -> id = Adapters.nullableStringAdapter.fromResponse(reader, customScalarAdapters)
                3 -> label = Adapters.nullableStringAdapter.fromResponse(reader, customScalarAdapters)
                4 -> textLabel = Adapters.nullableStringAdapter.fromResponse(reader, customScalarAdapters)
                5 -> value = Adapters.nullableStringAdapter.fromResponse(reader, customScalarAdapters)
                6 -> typename = Adapters.StringAdapter.fromResponse(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing __typename is passed to ResponseErrors.missingField instead of being given a
        // default.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        // The arguments are positional, so they must follow CustomPrice3's parameter order.
        return CustomPrice3(
            className,
            currency,
            id,
            label,
            textLabel,
            value,
            typename
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: ExecutionContext,
        value: CustomPrice3,
    ) {
        writer.name("class_name")
        Adapters.nullableStringAdapter.toResponse(writer, customScalarAdapters, value.className)
        writer.name("currency")
        Adapters.nullableStringAdapter.toResponse(writer, customScalarAdapters, value.currency)
        writer.name("id")
        Adapters.nullableStringAdapter.toResponse(writer, customScalarAdapters, value.id)
        writer.name("label")
        Adapters.nullableStringAdapter.toResponse(writer, customScalarAdapters, value.label)
        writer.name("text_label")
        Adapters.nullableStringAdapter.toResponse(writer, customScalarAdapters, value.textLabel)
        writer.name("value")
        Adapters.nullableStringAdapter.toResponse(writer, customScalarAdapters, value.value)
        // __typename is written last to mirror the read order, and uses the non-null adapter.
        writer.name("__typename")
        Adapters.StringAdapter.toResponse(writer, customScalarAdapters, value.typename)
    }
}
