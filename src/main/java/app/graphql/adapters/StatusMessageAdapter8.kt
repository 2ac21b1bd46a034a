/*
 * Converts a forgot-password OTP reply of "message" and "status" into ForgotPasswordOtpResult and
 * back. Both directions use the nullable string and boolean adapters, so null is accepted on read
 * and on write.
 */
package app.graphql.adapters

import app.graphql.ForgotPasswordOtpResult
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
object StatusMessageAdapter8 : Adapter<ForgotPasswordOtpResult> {
  /**
   * Index 0 is message and index 1 is status. Any other result ends the loop.
   */
  private val RESPONSE_NAMES = listOf("message", "status")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForgotPasswordOtpResult {
    var message: String? = null
    var status: Boolean? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null or a missing key leaves message null. For example, {"status": true} gives
        // ForgotPasswordOtpResult(message = null, status = true).
        0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return ForgotPasswordOtpResult(
      message = message,
      status = status
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ForgotPasswordOtpResult
  ) {
    writer.name("message")
    // Both keys are always written, with any null written as JSON null.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

    writer.name("status")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
  }
}
