package app.graphql.adapters

import app.graphql.RemoveGiftWrap
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import java.util.Arrays as ArrayUtils
/**
 * This reads the same status and message layout as StatusResponseAdapter but builds a
 * RemoveGiftWrap. Both fields are optional.
 */
object StatusMessageAdapter3 : ResponseAdapter<RemoveGiftWrap> {
  private val fieldNames = listOf(
      "status",
      "message"
  )

  override fun fromJson(
      reader: JsonReader2,
      customScalarAdapters: ExecutionContext,
  ): RemoveGiftWrap {
    var status: Boolean? = null
    var message: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> status = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> message = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> return RemoveGiftWrap(
            status = status,
            message = message
        )
      }
    }
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: ExecutionContext,
      value: RemoveGiftWrap,
  ) {
    // Keys are written in fieldNames order, with null values included.
    writer.name("status")
    Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.name("message")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
