/*
 * Reads and writes a customizable option through the ResponseAdapter interface, with fromResponse
 * and toResponse, JsonReader2 and ExecutionContext, instead of the Apollo types the other adapters
 * use. Six plain fields are read first. Then, if the type condition for
 * "CustomizableDropDownOption" holds, the reader is rewound and ValueListAdapter reads the
 * dropdown fragment from the same object. toResponse writes the plain fields and appends the
 * fragment's fields only when a fragment was read.
 */
package app.graphql.adapters

import app.graphql.CustomizableDropDownOptionOne
import app.graphql.CustomizableOption2
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import com.bumptech.glide.AppViewUtils

object CustomOptionAdapter2 : ResponseAdapter<CustomizableOption2> {
    /**
     * The index in this list is what selectName returns: __typename is 0 and option_custom_type is
     * 5, and the when branches use the same numbers.
     */
    val RESPONSE_NAMES = listOf("__typename", "title", "required", "sort_order", "option_id", "option_custom_type")

    override fun fromResponse(
        reader: JsonReader2,
        customScalarAdapters: ExecutionContext,
    ): CustomizableOption2 {
        var typename: String? = null
        var title: String? = null
        var required: Boolean? = null
        var sortOrder: Int? = null
        var optionId: Int? = null
        var optionCustomType: String? = null
        // This stays null unless the type condition below holds.
        var onCustomizableDropDownOption: CustomizableDropDownOptionOne? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // __typename uses the non-null StringAdapter, while every other field here accepts
                // null.
                0 -> typename = Adapters.StringAdapter.fromResponse(reader, customScalarAdapters)
                1 -> title = Adapters.nullableStringAdapter.fromResponse(reader, customScalarAdapters)
                2 -> required = Adapters.nullableBooleanAdapter.fromResponse(reader, customScalarAdapters)
                3 -> sortOrder = Adapters.nullableIntAdapter.fromResponse(reader, customScalarAdapters)
                4 -> optionId = Adapters.nullableIntAdapter.fromResponse(reader, customScalarAdapters)
                5 -> optionCustomType = Adapters.nullableStringAdapter.fromResponse(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The type condition cannot be checked without a typename, so the read stops here.
        if (typename == null) throw IllegalStateException("__typename was not found")
        // Read the inline fragment only when the typename matches its type condition
        if (AppViewUtils.evaluateTypeCondition(AppViewUtils.possibleTypes("CustomizableDropDownOption"), customScalarAdapters.variables, typename, customScalarAdapters.deferredFragments)) {
            // Rewinding lets ValueListAdapter read the object from its start, including the fields
            // the loop above already consumed.
            reader.rewind()
            onCustomizableDropDownOption = ValueListAdapter.fromResponse(reader, customScalarAdapters)
        }
        // The seven positional arguments bind by CustomizableOption2's constructor order.
        return CustomizableOption2(
            typename,
            title,
            required,
            sortOrder,
            optionId,
            optionCustomType,
            onCustomizableDropDownOption
        )
    }

    override fun toResponse(
        writer: JsonWriter,
        customScalarAdapters: ExecutionContext,
        value: CustomizableOption2,
    ) {
        writer.name("__typename")
        // Unlike ProductAdapter3, the typename is passed without a null assertion.
        Adapters.StringAdapter.toResponse(writer, customScalarAdapters, value.typename)
        writer.name("title")
        Adapters.nullableStringAdapter.toResponse(writer, customScalarAdapters, value.title)
        writer.name("required")
        Adapters.nullableBooleanAdapter.toResponse(writer, customScalarAdapters, value.required)
        writer.name("sort_order")
        Adapters.nullableIntAdapter.toResponse(writer, customScalarAdapters, value.sortOrder)
        writer.name("option_id")
        Adapters.nullableIntAdapter.toResponse(writer, customScalarAdapters, value.optionId)
        writer.name("option_custom_type")
        Adapters.nullableStringAdapter.toResponse(writer, customScalarAdapters, value.optionCustomType)
        // The fragment's fields are appended into the same JSON object after option_custom_type,
        // and only when a fragment was read.
        value.onCustomizableDropDownOption?.let { ValueListAdapter.toResponse(writer, customScalarAdapters, it) }
    }
}
