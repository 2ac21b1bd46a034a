/*
 * Converts MediaGallery3, an object with a nullable url and label, to and from JSON. fromJson
 * keeps whichever of the two keys appear, in any order, and leaves the others null, so an empty
 * object yields both fields null. toJson always writes both keys, writing null values as JSON
 * null.
 */
package app.graphql.adapters

import app.graphql.MediaGallery3
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object LinkAdapter12 : Adapter<MediaGallery3> {
  /**
   * Index 0 selects url and index 1 selects label in fromJson.
   */
  val RESPONSE_KEYS = listOf(
    "url",
    "label"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaGallery3) {
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

    writer.name("label")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaGallery3 {
    var url: String? = null
    var label: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MediaGallery3(
      url = url,
      label = label
    )
  }
}
