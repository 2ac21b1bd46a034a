package app.graphql.adapters

import app.graphql.CustomizableDropDownOptionOne
import app.graphql.CustomizableOption2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
/**
 * Decodes a customizable option. When its __typename meets the CustomizableDropDownOption
 * condition, the same JSON object is also read as that inline fragment.
 */
object CustomOptionAdapter2 : ResponseAdapter<CustomizableOption2> {
    /**
     * "__typename" must stay at index 0 to keep matching branch 0.
     */
    val RESPONSE_NAMES = listOf("__typename", "title", "required", "sort_order", "option_id", "option_custom_type")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: ExecutionContext,
    ): CustomizableOption2 {
        var typename: String? = null
        var title: String? = null
        var required: Boolean? = null
        var sortOrder: Int? = null
        var optionId: Int? = null
        var optionCustomType: String? = null
        // This stays null unless the type condition holds.
        var onCustomizableDropDownOption: CustomizableDropDownOptionOne? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> required = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> sortOrder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> optionId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> optionCustomType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The type condition needs the typename, so a response without it cannot be decoded at
        // all.
        if (typename == null) throw IllegalStateException("__typename was not found")
        // Read the inline fragment only when the typename matches its type condition
        if (possibleTypes("CustomizableDropDownOption").evaluate(customScalarAdapters.variables(), typename)) {
            // This moves the reader back to the start of the current object. ValueListAdapter then
            // sees every field again, including those already read above.
            reader.rewind()
            onCustomizableDropDownOption = ValueListAdapter.fromJson(reader, customScalarAdapters)
        }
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

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: ExecutionContext,
        value: CustomizableOption2,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("required")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.required)
        writer.name("sort_order")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)
        writer.name("option_id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.optionId)
        writer.name("option_custom_type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.optionCustomType)
        // The fragment's fields are written into the same object after the shared fields, and only
        // when the fragment was decoded.
        value.onCustomizableDropDownOption?.let { ValueListAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
