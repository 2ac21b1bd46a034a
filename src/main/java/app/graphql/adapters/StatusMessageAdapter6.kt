/*
 * Converts a status flag and a message, both optional, between JSON and RestoreAction.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.RestoreAction
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
internal object StatusMessageAdapter6 : Adapter<RestoreAction> {
  private val fieldNames = listOf("status", "message")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RestoreAction {
    var status: Boolean? = null
    var message: String? = null

    while(true) {
      when (reader.selectName(fieldNames)) {
        // status is read as a JSON boolean. A missing or null status leaves it null, which stays
        // distinct from false.
        0 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // message is carried through as read, whether or not status is set.
    return RestoreAction(
            status = status,
            message = message
    )
  }

  /**
   * Writes status before message, with JSON null for any unset value.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RestoreAction) {
    writer.name("status")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)

    writer.name("message")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
