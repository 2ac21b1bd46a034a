/*
 * Maps a JSON object with required string keys code and label to Country2 and back, following the
 * same pattern as the Country adapter but for a separate model type.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
object CodeLabelPairAdapter : Adapter<Country2> {
  private val RESPONSE_NAMES: List<String> = listOf("code", "label")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Country2 {
    var code: String? = null
    var label: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If either key is missing from the object, its name goes to missingField instead of a
    // Country2 being built with a null.
    return Country2(
        code = code ?: missingField(reader, "code"),
        label = label ?: missingField(reader, "label")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:  Country2) {
    writer.name("code")
    // Writing expects both properties to be set. A null code throws from !! after the code key has
    // already been written.
    StringAdapter.toJson(writer, customScalarAdapters, value.code!!)
    writer.name("label")
    StringAdapter.toJson(writer, customScalarAdapters, value.label!!)
  }
}
