package app.graphql.adapters

import json.JsonReader2
import json.JsonWriter
import app.graphql.RestoreAction
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * status is a nullable Boolean, giving three states: true, false, or null when the key is absent
 * or null.
 */
internal object StatusMessageAdapter6 : ResponseAdapter<RestoreAction> {
  private val fieldNames = listOf("status", "message")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): RestoreAction {
    var status: Boolean? = null
    var message: String? = null

    while(true) {
      when (reader.selectName(fieldNames)) {
        0 -> status = Adapters.nullableBoolean.fromJson(reader, customScalarAdapters)
        1 -> message = Adapters.nullableString.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return RestoreAction(
            status = status,
            message = message
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: RestoreAction) {
    writer.name("status")
    Adapters.nullableBoolean.toJson(writer, customScalarAdapters, value.status)

    // message is written after status, matching the order in fieldNames.
    writer.name("message")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.message)
  }
}
