package app.graphql.adapters

import app.graphql.Attribute
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.util.ArrayUtils

/**
 * The JSON key "code" is stored in Attribute.uid and "value_index" in valueIndex. toJson maps both
 * back to the same keys.
 */
object ConfigurableOptionValueAdapter : ResponseAdapter<Attribute> {
  private val FIELD_NAMES = ArrayUtils.asList("label", "code", "value_index")

  /**
   * No field is required, so an empty object gives an Attribute with all three values null.
   */
  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): Attribute {
    var label: String? = null
    var code: String? = null
    var value_index: Int? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> label = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> code = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> value_index = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    return Attribute(
      valueIndex = value_index,
      label = label,
      uid = code,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Attribute) {
    writer.name("label")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("code")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.uid)
    writer.name("value_index")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.valueIndex)
  }
}
