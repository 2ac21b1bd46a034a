/*
 * Reads and writes ProductShortLabel2 as a JSON object with two optional strings, label and
 * content. Either may be missing or null, and an empty object yields both properties null. The key
 * list and logic are the same as in LabelContentAdapter; only the model type produced differs.
 */
package app.graphql.adapters

import app.graphql.ProductShortLabel2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.NullableStringAdapter
object LabelCodeAdapter : Adapter<ProductShortLabel2> {
  private val FIELD_NAMES = Arrays.asList("label", "content")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductShortLabel2 {
    var label: String? = null
    var content: String? = null

    while (true) {
      // Following FIELD_NAMES, index 0 is label and index 1 is content; any other result ends the
      // loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> content = NullableStringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    return ProductShortLabel2(
      label = label,
      content = content,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductShortLabel2) {
    writer.name("label")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("content")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
  }
}
