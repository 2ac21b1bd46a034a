/*
 * Converts ProductShortLabel to and from a JSON object holding optional label and content strings.
 * Keys are read in whatever order they arrive and written as label, then content.
 */
package app.graphql.adapters

import app.graphql.ProductShortLabel
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.NullableStringAdapter
object LabelContentAdapter : Adapter<ProductShortLabel> {
  private val FIELD_NAMES = Arrays.asList("label", "content")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductShortLabel {
    var label: String? = null
    var content: String? = null

    while (true) {
      // A repeated key overwrites the value read earlier. A key that never appears leaves its
      // property null, since no field here is required.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> content = NullableStringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    return ProductShortLabel(
      label = label,
      content = content,
    )
  }

  /**
   * Null properties are written as JSON null rather than being omitted.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductShortLabel) {
    writer.name("label")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("content")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
  }
}
