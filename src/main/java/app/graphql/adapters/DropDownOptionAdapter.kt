/*
 * Parses an option object into a ProductServiceDto. Its common fields are read first, and its
 * drop-down fields are read only when __typename is CustomizableDropDownOption. For a matching
 * type, fromJson rewinds the reader to the start of the same object and hands it to
 * ValueListAdapter4 for the extra fields. toJson writes the common keys, then lets
 * ValueListAdapter4 append its keys to the same JSON object.
 */
package app.graphql.adapters

import app.graphql.OnCustomizableDropDownOption
import app.graphql.ProductServiceDto
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import java.util.Arrays
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate
object DropDownOptionAdapter : Adapter<ProductServiceDto> {
    private val RESPONSE_NAMES = Arrays.asList("__typename", "title", "option_custom_type", "required", "sort_order",
            "option_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductServiceDto {
        var __typename: String? = null
        var title: String? = null
        var optionCustomType: String? = null
        var required: Boolean? = null
        var sortOrder: Int? = null
        var optionId: Int? = null
        var onCustomizableDropDownOption: OnCustomizableDropDownOption? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> optionCustomType = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> required = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> sortOrder = IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> optionId = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }
        // A missing __typename throws here, since the type test below needs it.
        if (__typename == null)
            throw IllegalStateException("__typename was not found".toString())
        // evaluate is true when __typename is in the possible-types set:
        // "CustomizableDropDownOption" takes this branch, while any other type name leaves
        // onCustomizableDropDownOption null.
        if (possibleTypes("CustomizableDropDownOption").evaluate(customScalarAdapters.variables(), __typename)) {
            // rewind returns the reader to the first key of the current object, so the second
            // adapter sees all of its fields, not only those after where the loop stopped.
            reader.rewind()
            onCustomizableDropDownOption = ValueListAdapter4.fromJson(reader, customScalarAdapters)
        }
        return ProductServiceDto(__typename, title, optionCustomType, required, sortOrder, optionId,
                onCustomizableDropDownOption)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductServiceDto) {
        writer.name("__typename")
        // Each !! makes its field mandatory for writing; a null one throws NullPointerException
        // with the object only partly written.
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName!!)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title!!)
        writer.name("option_custom_type")
        StringAdapter.toJson(writer, customScalarAdapters, value.optionCustomType!!)
        writer.name("required")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.required!!)
        writer.name("sort_order")
        IntAdapter.toJson(writer, customScalarAdapters, value.sortOrder!!)
        writer.name("option_id")
        IntAdapter.toJson(writer, customScalarAdapters, value.optionId!!)
        val customizableDropDownOption = value.customizableDropDownOption
        // No name or beginObject precedes this call, so the fragment's keys are written inline
        // into the current object; when the fragment is null, nothing more is written.
        customizableDropDownOption?.apply {
            ValueListAdapter4.toJson(writer, customScalarAdapters, this)
        }
    }

}
