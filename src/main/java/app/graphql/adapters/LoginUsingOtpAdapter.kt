/*
 * Handles the loginUsingOtp result of a one-field response, whose value is either JSON null or an
 * object handled by CustomerTokenAdapter. The nullable ObjectAdapter chain is built the same way
 * in both directions, so a null that is read back is written as null again.
 */
package app.graphql.adapters

import app.graphql.LoginUsingOtp
import app.graphql.LoginUsingOtpData
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object LoginUsingOtpAdapter : Adapter<LoginUsingOtpData> {
  private val fieldNames = listOf("loginUsingOtp")

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
  ): LoginUsingOtpData {
    var loginUsingOtp: LoginUsingOtp? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        // nullable() yields null for a JSON null. Otherwise ObjectAdapter consumes the braces and
        // CustomerTokenAdapter reads the fields inside them.
        0 ->
            loginUsingOtp = ObjectAdapter(CustomerTokenAdapter, false).nullable().fromJson(
                reader, customScalarAdapters)
        else -> return LoginUsingOtpData(
            loginUsingOtp = loginUsingOtp
        )
      }
    }
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LoginUsingOtpData,
  ) {
    writer.name("loginUsingOtp")
    ObjectAdapter(CustomerTokenAdapter, false).nullable().toJson(writer,
        customScalarAdapters, value::loginUsingOtp.get())
  }
}
