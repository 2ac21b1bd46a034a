/*
 * Converts Attribute to and from a JSON object with optional label, code and value_index fields,
 * the last read as an int. JSON value_index becomes valueIndex on the model. toJson writes label,
 * code and value_index in that order, regardless of the constructor's argument order.
 */
package app.graphql.adapters

import app.graphql.Attribute
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
object ConfigurableOptionValueAdapter : Adapter<Attribute> {
  private val FIELD_NAMES = Arrays.asList("label", "code", "value_index")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Attribute {
    var label: String? = null
    var code: String? = null
    var value_index: Int? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null and an absent value_index both leave valueIndex null, so the two cases look
        // the same after parsing.
        2 -> value_index = NullableIntAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    return Attribute(
      valueIndex = value_index,
      label = label,
      code = code,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Attribute) {
    writer.name("label")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("code")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("value_index")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.valueIndex)
  }
}
