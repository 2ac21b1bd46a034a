/*
 * Maps an object with nullable url and label strings between JSON and Thumbnail2. fromJson fills
 * whichever of the two keys are present and builds the object after the loop ends. toJson writes
 * url, then label, into an already opened object and emits null for absent values.
 */
package app.graphql.adapters

import app.graphql.Thumbnail2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LinkAdapter6 : Adapter<Thumbnail2> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Thumbnail2 {
    var url: String? = null
    var label: String? = null
    while (true) {
      // Indices 0 and 1 follow RESPONSE_NAMES, so swapping the list entries would swap url and
      // label when reading.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Thumbnail2(
      url = url,
      label = label,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Thumbnail2) {
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("label")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
  }

  val RESPONSE_NAMES = listOf("url", "label")
}
