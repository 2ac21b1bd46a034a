/*
 * Maps Thumbnail1 to an object of optional url and label strings and back. Neither key is
 * required: fromJson returns whatever it has seen once the object runs out of known names. toJson
 * writes both keys every time, using null for unset values.
 */
package app.graphql.adapters

import app.graphql.Thumbnail1
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.NullableStringAdapter
object LinkAdapter4 : Adapter<Thumbnail1> {
  private val fieldNames = listOf(
      "url",
      "label"
  )

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
  ): Thumbnail1 {
    var url: String? = null
    var label: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // For {"label":"x"} the loop sets label, then gets a non-matching index and returns
        // Thumbnail1(url = null, label = "x").
        1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> return Thumbnail1(
            url = url,
            label = label
        )
      }
    }
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Thumbnail1,
  ) {
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("label")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
  }
}
