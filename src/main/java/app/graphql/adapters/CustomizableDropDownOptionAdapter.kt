/*
 * Decodes a customizable option in two passes: the shared fields are read first, and when
 * __typename belongs to the CustomizableDropDownOption type set, the drop-down values are read in
 * a second pass over the same object through ListValueAdapter. The first pass must finish before
 * the type check, since __typename can appear anywhere among the fields; the reader is then
 * rewound so the second pass sees the whole object again. toJson writes the shared fields and then
 * lets ListValueAdapter append the drop-down part only when it is present.
 */
package app.graphql.adapters

import app.graphql.CustomizableOption4
import app.graphql.DropDownOptionValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomizableDropDownOptionAdapter : Adapter<CustomizableOption4> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "required", "sort_order", "option_id", "option_custom_type")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomizableOption4 {
        var __typename: String? = null
        var title: String? = null
        var required: Boolean? = null
        var sortOrder: Int? = null
        var optionId: Int? = null
        var optionCustomType: String? = null
        var onCustomizableDropDownOption: DropDownOptionValue? = null

        // The loop breaks instead of returning because the type-specific part still has to be read
        // after it.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> required = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> sortOrder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> optionId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> optionCustomType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // __typename is the only required field; without it check throws IllegalStateException
        // with this message, and the type test below needs it.
        check(__typename != null) {
            "__typename was not found"
        }

        // The drop-down option fields are read from the same object when the type matches
        if (possibleTypes("CustomizableDropDownOption").evaluate(customScalarAdapters.variables(), __typename)){ reader.rewind()
            onCustomizableDropDownOption = ListValueAdapter.readValue(reader,customScalarAdapters)
        }

        // onCustomizableDropDownOption is null here for any typename outside the
        // CustomizableDropDownOption type set.
        return CustomizableOption4(__typename, title, required, sortOrder, optionId, optionCustomType,onCustomizableDropDownOption)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomizableOption4) {
        writer.name("__typename")
        // The model must hold a non-null typename; !! throws NullPointerException otherwise.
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
        value.onCustomizableDropDownOption?.let {
            ListValueAdapter.writeValue(writer, customScalarAdapters,it)
        }
    }

}
