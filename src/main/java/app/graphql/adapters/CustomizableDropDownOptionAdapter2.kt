/*
 * Reads and writes a CustomizableOption: six common fields, plus a fragment value built by
 * ValueAdapter3 only when __typename is CustomizableDropDownOption. fromJson first consumes the
 * common keys, then checks the type and, on a match, rewinds the reader so ValueAdapter3 can read
 * the same object. toJson writes the common keys and then lets ValueAdapter3 write with the same
 * writer. __typename is the one required field; the rest may be null.
 */
package app.graphql.adapters

import app.graphql.CustomizableOption
import app.graphql.OnCustomizableDropDownOption2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object CustomizableDropDownOptionAdapter2 : Adapter<CustomizableOption> {
  val RESPONSE_KEYS = listOf(
    "__typename",
    "title",
    "required",
    "sort_order",
    "option_id",
    "option_custom_type"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomizableOption) {
    writer.name("__typename")
    // typeName must be non-null; !! throws NullPointerException otherwise.
    StringAdapter.toJson(writer, customScalarAdapters, value.typeName!!)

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
    // No fragment keys are written when the property is null, so the object then carries only the
    // six common keys.
    value.onCustomizableDropDownOption?.let { ValueAdapter3.writeValue(writer, customScalarAdapters, it) }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomizableOption {
    var typeName: String? = null
    var title: String? = null
    var required: Boolean? = null
    var sortOrder: Int? = null
    var optionId: Int? = null
    var optionCustomType: String? = null
    var onCustomizableDropDownOption: OnCustomizableDropDownOption2? = null

    // The labelled break leaves the while loop from inside the when once selectName returns -1 at
    // the end of the object.
    responseData@ while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> required = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> sortOrder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> optionId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> optionCustomType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@responseData
      }
    }

    // Without __typename the type condition cannot be checked, so reading fails here with
    // IllegalStateException.
    if (typeName == null) {
      throw IllegalStateException("__typename was not found".toString())
    }

    val typename = typeName

    // When the type condition matches, the same object is read again for the fragment fields
    if (possibleTypes("CustomizableDropDownOption").evaluate(customScalarAdapters.variables(), typename)) {
      // rewind needs a reader that can return to the start of the current object, such as one
      // buffered by ObjectAdapter with buffered set to true.
      reader.rewind()
      onCustomizableDropDownOption = ValueAdapter3.readValue(reader, customScalarAdapters)
    }

    // Arguments are positional, so their order must match the parameter order of the
    // CustomizableOption constructor.
    return CustomizableOption(
      typeName,
      title,
      required,
      sortOrder,
      optionId,
      optionCustomType,
      onCustomizableDropDownOption
    )
  }
}
