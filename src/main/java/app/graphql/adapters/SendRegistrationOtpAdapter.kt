package app.graphql.adapters

import app.graphql.SendRegistrationOtpData
import app.graphql.SendRegistrationOtpData2
import app.network.adapters.NullableAdapter
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.nullable
import kotlin.collections.listOf as toSingletonList
import app.network.request.read
import app.network.request.write
import kotlin.collections.listOf
/**
 * Wraps the single sendRegistrationOtp field and hands its object to MessageStatusAdapter.
 */
object SendRegistrationOtpAdapter: ResponseAdapter<SendRegistrationOtpData> {

    private val RESPONSE_NAMES = listOf("sendRegistrationOtp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: ExecutionContext): SendRegistrationOtpData {
      var sendRegistrationOtp: SendRegistrationOtpData2? = null
      // Any other name ends the loop. If the key never appears, sendRegistrationOtp stays null and
      // the read does not fail.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        sendRegistrationOtp = nullable(NullableAdapter(MessageStatusAdapter, false)).read(reader, customScalarAdapters)
      }
      return SendRegistrationOtpData(
        sendRegistrationOtp = sendRegistrationOtp
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: SendRegistrationOtpData) {
      // The key written matches the one read, so the output parses back through read.
      writer.name("sendRegistrationOtp")
      nullable(NullableAdapter(MessageStatusAdapter, false)).write(writer, customScalarAdapters,
          value.sendRegistrationOtp)
    }
  }
