/*
 * Converts the login response object, with its token, status and message fields, between GraphQL
 * JSON and LoginUsingPassword, and all three fields are nullable. fromJson gathers the keys in
 * whatever order they arrive and builds the object at the end. toJson writes the keys in a fixed
 * order but opens and closes no object, leaving that to a wrapper such as ObjectAdapter.
 */
package app.graphql.adapters

import app.graphql.LoginUsingPassword
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AuthTokenAdapter : Adapter<LoginUsingPassword> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LoginUsingPassword {
    var token: String? = null
    var status: Boolean? = null
    var message: String? = null
    while (true) {
      // selectName yields the key's index in RESPONSE_NAMES, so the branch numbers must follow
      // that list's order. Any other result ends the loop, and a key that never appears leaves its
      // local null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return LoginUsingPassword(
        token = token,
        status = status,
        message = message,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: LoginUsingPassword) {
    writer.name("token")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("status")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.name("message")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
  }

  val RESPONSE_NAMES = listOf("token", "status", "message")
}
