/*
 * Wraps the loginUsingPassword response field and hands its nested object to AuthTokenAdapter in
 * both directions. The ObjectAdapter wrapper supplies the braces that AuthTokenAdapter itself does
 * not write. nullable() lets a JSON null pass through as a null LoginUsingPassword.
 */
package app.graphql.adapters

import app.graphql.LoginUsingPassword
import app.graphql.LoginUsingPasswordData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LoginUsingPasswordAdapter : Adapter<LoginUsingPasswordData> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LoginUsingPasswordData {
    var loginUsingPassword: LoginUsingPassword? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A new wrapper is built on each match. Reading and writing use the same
        // ObjectAdapter(AuthTokenAdapter, false).nullable() form, so the written shape is the one
        // fromJson expects.
        0 -> loginUsingPassword =
            ObjectAdapter(AuthTokenAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return LoginUsingPasswordData(
        loginUsingPassword = loginUsingPassword,
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LoginUsingPasswordData
  ) {
    writer.name("loginUsingPassword")
    ObjectAdapter(AuthTokenAdapter, false).nullable().toJson(writer, customScalarAdapters,
        value.loginUsingPassword)
  }

  val RESPONSE_NAMES = listOf("loginUsingPassword")
}
