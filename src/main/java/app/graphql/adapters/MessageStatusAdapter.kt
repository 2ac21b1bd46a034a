/*
 * Maps a message/status pair to SendRegistrationOtpData2, the shape that
 * SendRegistrationOtpAdapter reads for the sendRegistrationOtp result. Both fields are nullable,
 * so missing keys leave null rather than throwing, and the keys are accepted in either order.
 */
package app.graphql.adapters

import app.graphql.SendRegistrationOtpData2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
object MessageStatusAdapter: Adapter<SendRegistrationOtpData2> {

    private val RESPONSE_NAMES = listOf("message", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendRegistrationOtpData2 {
      var message: String? = null
      var status: Boolean? = null
      // status is read as a nullable Boolean, so a JSON null and an absent key both give status =
      // null, and a repeated key keeps the last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendRegistrationOtpData2(
        message = message,
        status = status
      )
    }

    /**
     * Always writes message before status and keeps null values as explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        SendRegistrationOtpData2) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
