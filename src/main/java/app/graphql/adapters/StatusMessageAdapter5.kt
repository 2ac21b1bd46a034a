package app.graphql.adapters

import app.graphql.AddGiftWrapStatus
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.Adapters.nullableBoolean
import app.network.request.Adapters.nullableString
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.fromResponse
import app.network.request.toResponse

/**
 * Both fields are optional. A missing status stays null rather than false, and a missing message
 * stays null rather than empty.
 */
object StatusMessageAdapter5: ResponseAdapter<AddGiftWrapStatus> {
  val RESPONSE_NAMES = listOf("status", "message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: ExecutionContext):
      AddGiftWrapStatus {
    var _status: Boolean? = null
    var _message: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _status = nullableBoolean.fromResponse(reader, customScalarAdapters)
        1 -> _message = nullableString.fromResponse(reader, customScalarAdapters)
        else -> break
      }
    }

    return AddGiftWrapStatus(
    status = _status,
    message = _message
    )
  }

  /**
   * Both keys are always named, whatever their values.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext,
      value: AddGiftWrapStatus) {
    writer.name("status")
    nullableBoolean.toResponse(writer, customScalarAdapters, value.status)
    writer.name("message")
    nullableString.toResponse(writer, customScalarAdapters, value.message)
  }
}
