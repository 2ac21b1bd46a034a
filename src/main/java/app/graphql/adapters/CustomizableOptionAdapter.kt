/*
 * Converts a customizable product option between its JSON response form and CustomizableOption3,
 * which has six flat fields plus an optional drop-down fragment. fromJson first reads the flat
 * fields. Only when __typename names the drop-down type does it rewind the reader and let
 * ValueListAdapter2 read the same object again for the fragment. toJson writes the flat fields,
 * then, if the fragment is present, has ValueListAdapter2 add its fields to the same JSON object
 * rather than to a nested one.
 */
package app.graphql.adapters

import app.graphql.CustomizableDropDownOption2
import app.graphql.CustomizableOption3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
object CustomizableOptionAdapter : Adapter<CustomizableOption3> {
    /**
     * Each name's position is the index selectName returns in fromJson, so the when branches
     * depend on this order: "__typename" is 0 and "option_custom_type" is 5.
     */
    @Suppress("RemoveExplicitTypeArguments")
    val RESPONSE_NAMES = listOf<String>("__typename", "title", "required", "sort_order", "option_id", "option_custom_type")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomizableOption3) {
        val obj = value
        writer.name("__typename")
        // Written with the non-null StringAdapter, so toJson needs typename set; a null makes the
        // !! throw a NullPointerException.
        StringAdapter.toJson(writer, customScalarAdapters, obj.typename!!)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, obj.title)
        writer.name("required")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, obj.required)
        writer.name("sort_order")
        NullableIntAdapter.toJson(writer, customScalarAdapters, obj.sortOrder)
        writer.name("option_id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, obj.optionId)
        writer.name("option_custom_type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, obj.optionCustomType)
        // The fragment gets no key of its own, and nothing is added when the option carries no
        // drop-down part.
        obj.onCustomizableDropDownOption?.let {
            ValueListAdapter2.writeValue(writer, customScalarAdapters, it)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomizableOption3 {
        var typename: String? = null
        var title: String? = null
        var required: Boolean? = null
        var sortOrder: Int? = null
        var optionId: Int? = null
        var optionCustomType: String? = null
        var onCustomizableDropDownOption: CustomizableDropDownOption2? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> required = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> sortOrder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> optionId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> optionCustomType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws IllegalStateException with this message when the response has no __typename,
        // before the type test below uses it.
        checkNotNull(typename) { "__typename was not found" }

        // A typename of "CustomizableDropDownOption" passes and the fragment is read; any other
        // typename leaves onCustomizableDropDownOption null.
        if (possibleTypes("CustomizableDropDownOption").evaluate(customScalarAdapters.variables(), typename)) {
            // The loop above has already consumed the object's fields, so the reader must go back
            // to the object's start for the fragment adapter to see them.
            reader.rewind()
            onCustomizableDropDownOption = ValueListAdapter2.readValue(reader, customScalarAdapters)
        }

        return CustomizableOption3(
            typename = typename,
            title = title,
            required = required,
            sortOrder = sortOrder,
            optionId = optionId,
            optionCustomType = optionCustomType,
            onCustomizableDropDownOption = onCustomizableDropDownOption
        )
    }
}
