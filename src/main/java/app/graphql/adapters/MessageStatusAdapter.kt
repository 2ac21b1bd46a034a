package app.graphql.adapters

import app.graphql.SendRegistrationOtpData2
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.nullableBooleanAdapter
import app.network.request.nullableStringAdapter
import app.network.request.read
import app.network.request.write

/**
 * Maps message and status onto SendRegistrationOtpData2. Both may be null, so a reply without
 * status still parses.
 */
object MessageStatusAdapter: ResponseAdapter<SendRegistrationOtpData2> {

    private val RESPONSE_NAMES = listOf("message", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: ExecutionContext): SendRegistrationOtpData2 {
      var message: String? = null
      var status: Boolean? = null
      while (true) {
        // Keys may come in either order, and any other name ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = nullableStringAdapter.read(reader, customScalarAdapters)
          1 -> status = nullableBooleanAdapter.read(reader, customScalarAdapters)
          else -> break
        }
      }
      return SendRegistrationOtpData2(
        message = message,
        status = status
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value:
        SendRegistrationOtpData2) {
      // Written order is message then status, the same as RESPONSE_NAMES.
      writer.name("message")
      nullableStringAdapter.write(writer, customScalarAdapters, value.message)
      writer.name("status")
      nullableBooleanAdapter.write(writer, customScalarAdapters, value.status)
    }
  }
