/*
 * Reads and writes the single nullable content field of FarmIcons as JSON. fromJson loops until
 * the reader stops returning the one listed key, and toJson writes that key into an object the
 * caller opens.
 */
package app.graphql.adapters

import app.graphql.FarmIcons
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentAdapter2 : Adapter<FarmIcons> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FarmIcons {
    var content: String? = null
    while (true) {
      // Only index 0 exists, so any other selectName result ends the loop. With no content key,
      // the field stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return FarmIcons(
        content = content,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: FarmIcons) {
    writer.name("content")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
  }

  val RESPONSE_NAMES = listOf("content")
}
