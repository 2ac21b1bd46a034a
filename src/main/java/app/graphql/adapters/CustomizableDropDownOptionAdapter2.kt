package app.graphql.adapters

import app.graphql.CustomizableOption
import app.graphql.OnCustomizableDropDownOption2
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.JsonReader2
import app.network.request.JsonWriter
import app.network.request.ResponseAdapter
import com.bumptech.glide.AppViewUtils

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object CustomizableDropDownOptionAdapter2 : ResponseAdapter<CustomizableOption> {
  /**
   * Positions matter: selectName returns an index into this list and read maps 0 to __typename
   * through 5 to option_custom_type, so reordering or inserting keys means updating the when
   * branches too.
   */
  val RESPONSE_KEYS = listOf(
    "__typename",
    "title",
    "required",
    "sort_order",
    "option_id",
    "option_custom_type"
  )

  /**
   * Writes only name/value pairs; opening and closing the enclosing object is left to the caller.
   */
  override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CustomizableOption) {
    writer.name("__typename")
    Adapters.string.write(writer, customScalarAdapters, value.typeName)

    writer.name("title")
    Adapters.nullableString.write(writer, customScalarAdapters, value.title)

    writer.name("required")
    Adapters.nullableBoolean.write(writer, customScalarAdapters, value.required)

    writer.name("sort_order")
    Adapters.nullableInt.write(writer, customScalarAdapters, value.sortOrder)

    writer.name("option_id")
    Adapters.nullableInt.write(writer, customScalarAdapters, value.optionId)

    writer.name("option_custom_type")
    Adapters.nullableString.write(writer, customScalarAdapters, value.optionCustomType)
    // Fragment fields come after the shared ones and are written only when a fragment was read; a
    // null fragment adds nothing.
    value.onCustomizableDropDownOption?.let { ValueAdapter3.writeValue(writer, customScalarAdapters, it) }
  }

  override fun read(reader: JsonReader2, customScalarAdapters: ExecutionContext): CustomizableOption {
    var typeName: String? = null
    var title: String? = null
    var required: Boolean? = null
    var sortOrder: Int? = null
    var optionId: Int? = null
    var optionCustomType: String? = null
    var onCustomizableDropDownOption: OnCustomizableDropDownOption2? = null

    // The loop ends at the first selectName result outside 0..5; the label only names that exit.
    responseData@ while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> typeName = Adapters.string.read(reader, customScalarAdapters)
        1 -> title = Adapters.nullableString.read(reader, customScalarAdapters)
        2 -> required = Adapters.nullableBoolean.read(reader, customScalarAdapters)
        3 -> sortOrder = Adapters.nullableInt.read(reader, customScalarAdapters)
        4 -> optionId = Adapters.nullableInt.read(reader, customScalarAdapters)
        5 -> optionCustomType = Adapters.nullableString.read(reader, customScalarAdapters)
        else -> break@responseData
      }
    }

    // __typename is the only required field here: without it read throws IllegalStateException,
    // while every other field simply stays null.
    if (typeName == null) {
      throw IllegalStateException("__typename was not found".toString())
    }

    val typename = typeName

    // When the type condition matches, the same object is read again for the fragment fields
    if (AppViewUtils.evaluateFeatureFilter(AppViewUtils.buildStringFilter("CustomizableDropDownOption"), customScalarAdapters.keys, typename, customScalarAdapters.ids)) {
      // The rewind must come after the shared-field loop and the __typename check, since
      // ValueAdapter3 reads the fragment from the rewound position.
      reader.rewind()
      onCustomizableDropDownOption = ValueAdapter3.readValue(reader, customScalarAdapters)
    }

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
