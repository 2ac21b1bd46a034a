package app.graphql.adapters

import app.graphql.AddGiftWrapStatus
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter as nullableBoolean
import com.apollographql.apollo3.api.NullableStringAdapter as nullableString
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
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
        0 -> _status = nullableBoolean.fromJson(reader, customScalarAdapters)
        1 -> _message = nullableString.fromJson(reader, customScalarAdapters)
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
    nullableBoolean.toJson(writer, customScalarAdapters, value.status)
    writer.name("message")
    nullableString.toJson(writer, customScalarAdapters, value.message)
  }
}
