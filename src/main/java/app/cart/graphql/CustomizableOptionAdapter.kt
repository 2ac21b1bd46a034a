/*
 * Reads and writes one customizable product option. fromJson collects the six plain fields, then,
 * if __typename falls under CustomizableDropDownOption, rewinds the reader and passes the same
 * object to ValuesAdapter to fill the drop-down fragment. toJson writes the plain fields and lets
 * ValuesAdapter add the fragment's fields into the same object. Rewinding needs a reader that can
 * replay the object, which is why OptionsAdapter wraps this adapter in a buffered ObjectAdapter.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
object CustomizableOptionAdapter : Adapter<CustomizableOption2> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "option_custom_type", "required", "sort_order", "option_id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomizableOption2 {
    var typename: kotlin.String? = null
    var title: kotlin.String? = null
    var optionCustomType: String? = null
    var required: kotlin.Boolean? = null
    var sortOrder: kotlin.Int? = null
    var optionId: kotlin.Int? = null
    var onCustomizableDropDownOption: OnCustomizableDropDownOption? = null

    // Only the six names are stored here; fragment fields are picked up by the second pass after
    // the rewind.
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> optionCustomType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> required = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> sortOrder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> optionId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Named arguments are evaluated in the order written, so a missing __typename throws
    // IllegalStateException before the fragment check runs. The other five fields may be null.
    return CustomizableOption2(
        typename = if(typename==null) throw IllegalStateException("__typename was not found") else typename,
        title = title,
        optionCustomType = optionCustomType,
        required = required,
        sortOrder = sortOrder,
        optionId = optionId,
        // The drop-down fragment is read from the same object only when the type condition holds
        onCustomizableDropDownOption = if (possibleTypes("CustomizableDropDownOption").evaluate(customScalarAdapters.variables(), typename)) {
            // rewind moves the reader back to the start of this object, so readValues sees every
            // key again, including those the loop already consumed. Example: typename
            // CustomizableDropDownOption reads the fragment, while any other typename leaves
            // onCustomizableDropDownOption null without rewinding.
            reader.rewind()
            ValuesAdapter.readValues(reader, customScalarAdapters)
        } else null
    )
  }

  /**
   * The plain fields are written first, in RESPONSE_NAMES order, with !! on typename. When
   * present, the fragment's fields follow option_id in the same object, with no key written for
   * them here.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomizableOption2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)

    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("option_custom_type")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.optionCustomType)

    writer.name("required")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.required)

    writer.name("sort_order")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)

    writer.name("option_id")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.optionId)

    if (value.onCustomizableDropDownOption != null) ValuesAdapter.writeValues(writer, customScalarAdapters, value.onCustomizableDropDownOption)
  }
}
