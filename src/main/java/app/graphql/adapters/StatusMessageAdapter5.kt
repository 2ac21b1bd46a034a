/*
 * Reads and writes AddGiftWrapStatus, an optional status flag and an optional message, through the
 * library's nullable Boolean and String adapters.
 */
package app.graphql.adapters

import app.graphql.AddGiftWrapStatus
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
object StatusMessageAdapter5: Adapter<AddGiftWrapStatus> {
  val RESPONSE_NAMES = listOf("status", "message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddGiftWrapStatus {
    var _status: Boolean? = null
    var _message: String? = null
    // An empty object gives status = null and message = null, since this adapter has no required
    // key and nothing here throws for a missing one.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return AddGiftWrapStatus(
    status = _status,
    message = _message
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AddGiftWrapStatus) {
    // Both keys are written with nulls included, so a status built with no values comes out as
    // {"status": null, "message": null}.
    writer.name("status")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.name("message")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
