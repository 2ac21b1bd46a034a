/*
 * Reads and writes the data object of the registration OTP request, whose single
 * sendRegistrationOtp field holds a message/status pair handled by MessageStatusAdapter. The field
 * is nullable in both directions: a JSON null or a missing key gives sendRegistrationOtp = null,
 * and a null property is written as JSON null.
 */
package app.graphql.adapters

import app.graphql.SendRegistrationOtpData
import app.graphql.SendRegistrationOtpData2
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object SendRegistrationOtpAdapter: Adapter<SendRegistrationOtpData> {

    private val RESPONSE_NAMES = listOf("sendRegistrationOtp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendRegistrationOtpData {
      var sendRegistrationOtp: SendRegistrationOtpData2? = null
      // A second sendRegistrationOtp key is read again and replaces the first result.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        sendRegistrationOtp = ObjectAdapter(MessageStatusAdapter, false).nullable().fromJson(reader, customScalarAdapters)
      }
      return SendRegistrationOtpData(
        sendRegistrationOtp = sendRegistrationOtp
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendRegistrationOtpData) {
      writer.name("sendRegistrationOtp")
      ObjectAdapter(MessageStatusAdapter, false).nullable().toJson(writer, customScalarAdapters,
          value.sendRegistrationOtp)
    }
  }
