/*
 * Parses ProductOption2, whose base fields are always read and whose CustomizableDropDownOption
 * fragment is read only when a type test passes. fromJson first collects __typename and five
 * optional fields through selectName and requires __typename. It then asks AppViewUtils.evaluate,
 * with the context's keys and ids, whether the fragment applies; if so, it rewinds the reader and
 * lets ValueListAdapter3 read the fragment. toJson writes the base fields and appends the fragment
 * through ValueListAdapter3.write only when one is present.
 */
package app.graphql.adapters

import app.graphql.ProductOption2
import app.graphql.CustomizableDropDownOption
import com.bumptech.glide.AppViewUtils
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.util.ArrayUtils

object CustomizableDropDownOptionAdapter3 : ResponseAdapter<ProductOption2> {
  /**
   * __typename sits at index 0 and is the only name read with the non-null StringAdapter.
   */
  private val FIELD_NAMES = ArrayUtils.asList("__typename", "title", "option_custom_type", "required", "sort_order", "option_id")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): ProductOption2 {
    var __typename: String? = null
    var title: String? = null
    var option_custom_type: String? = null
    var required: Boolean? = null
    var sort_order: Int? = null
    var option_id: Int? = null

    // Stays null unless the type test below returns true, so a ProductOption2 without the fragment
    // is a normal result, not an error.
    var onCustomizableDropDownOption: CustomizableDropDownOption? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> option_custom_type = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> required = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> sort_order = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> option_id = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // check throws IllegalStateException with this message when __typename is absent; after it,
    // __typename is smart-cast to a non-null String.
    check(__typename != null) {
      "__typename was not found"
    }

    // Read the fragment fields only when the typename matches
    val type = AppViewUtils.buildStringFilter("CustomizableDropDownOption")
    val isCustomizableDropDownOption = AppViewUtils.evaluate(type, customScalarAdapters.keys, __typename, customScalarAdapters.ids)
    if (isCustomizableDropDownOption) {
      // The loop above has already read past the object's keys, so the reader is rewound before
      // ValueListAdapter3.read, which reads from that rewound position.
      reader.rewind()
      onCustomizableDropDownOption = ValueListAdapter3.read(reader, customScalarAdapters)
    }

    return ProductOption2(
      __typename = __typename,
      title = title,
      optionCustomType = option_custom_type,
      required = required,
      sortOrder = sort_order,
      optionId = option_id,
      onCustomizableDropDownOption = onCustomizableDropDownOption,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: ProductOption2) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("title")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("option_custom_type")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.optionCustomType)
    writer.name("required")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.required)
    writer.name("sort_order")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)
    writer.name("option_id")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.optionId)
    value.onCustomizableDropDownOption?.let { ValueListAdapter3.write(writer, customScalarAdapters, it) }
  }
}
