/*
 * Converts CardToken, a nullable status flag and a nullable token string, to and from JSON.
 * fromJson collects whichever of the two keys appear and leaves the rest null, so neither is
 * required. toJson always writes both keys, status first.
 */
package app.graphql.adapters

import app.graphql.CardToken
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object TokenStatusAdapter : Adapter<CardToken> {
  /**
   * Index 0 is status and index 1 is token, matching the fromJson branches.
   */
  val RESPONSE_KEYS = listOf(
    "status",
    "token"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardToken) {
    writer.name("status")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)

    writer.name("token")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardToken {
    var status: Boolean? = null
    var token: String? = null
    // For example, {"token":"x"} gives status null and token "x", and {} gives both null.
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CardToken(
      status = status,
      token = token
    )
  }
}
