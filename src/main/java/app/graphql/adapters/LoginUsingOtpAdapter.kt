package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.LoginUsingOtp
import app.graphql.LoginUsingOtpData
import com.apollographql.apollo3.api.ObjectAdapter as ObjectResponseAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.nullable
/**
 * loginUsingOtp is optional and stays null when the key is absent from the response.
 */
object LoginUsingOtpAdapter : ResponseAdapter<LoginUsingOtpData> {
  private val fieldNames = toSingletonList("loginUsingOtp")

  override fun fromJson(
      reader: JsonReader2,
      customScalarAdapters: ExecutionContext,
  ): LoginUsingOtpData {
    var loginUsingOtp: LoginUsingOtp? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 ->
            loginUsingOtp = ObjectResponseAdapter(CustomerTokenAdapter, false).nullable().fromJson(
                reader, customScalarAdapters)
        else -> return LoginUsingOtpData(
            loginUsingOtp = loginUsingOtp
        )
      }
    }
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: ExecutionContext,
      value: LoginUsingOtpData,
  ) {
    writer.name("loginUsingOtp")
    // The bound property reference value::loginUsingOtp.get() reads the same value as
    // value.loginUsingOtp.
    ObjectResponseAdapter(CustomerTokenAdapter, false).nullable().toJson(writer,
        customScalarAdapters, value::loginUsingOtp.get())
  }
}
