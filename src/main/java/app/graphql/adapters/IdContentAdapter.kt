/*
 * Maps a JSON object with an integer "id" and a string "content" to MobileIntro, where the id is
 * kept as introId. Reading uses non-nullable scalar adapters for the values it finds. Writing
 * accepts null for both fields.
 */
package app.graphql.adapters

import app.graphql.MobileIntro
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
object IdContentAdapter : Adapter<MobileIntro> {
  /**
   * The JSON key "id" is index 0 and fills introId, so the JSON name and the Kotlin name differ.
   */
  private val RESPONSE_NAMES = listOf("id", "content")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileIntro {
    var introId: Int? = null
    var content: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // For example, {"id": 7, "content": "Hi"} gives MobileIntro(introId = 7, content = "Hi").
        // If "id" is absent, introId stays null.
        0 -> introId = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return MobileIntro(
      introId = introId,
      content = content
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MobileIntro
  ) {
    writer.name("id")
    // The written key is "id", not introId, which matches what fromJson reads.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.introId)

    writer.name("content")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
  }
}
