package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.LoginUsingOtp
import app.graphql.LoginUsingOtpData
import app.network.adapter.ObjectResponseAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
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
            loginUsingOtp = Adapters.nullable(ObjectResponseAdapter(CustomerTokenAdapter, false)).fromJson(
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
    Adapters.nullable(ObjectResponseAdapter(CustomerTokenAdapter, false)).toJson(writer,
        customScalarAdapters, value::loginUsingOtp.get())
  }
}
