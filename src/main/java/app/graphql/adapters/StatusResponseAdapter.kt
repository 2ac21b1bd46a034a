package app.graphql.adapters

import app.graphql.CustomerLogoutResult
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import java.util.Arrays as ArrayUtils
/**
 * This reads the same layout as StatusMessageAdapter3 but builds a CustomerLogoutResult. status
 * stays null when absent, which is distinct from false.
 */
object StatusResponseAdapter : ResponseAdapter<CustomerLogoutResult> {
  private val fieldNames = listOf(
      "status",
      "message"
  )

  override fun fromJson(
      reader: JsonReader2,
      customScalarAdapters: ExecutionContext,
  ): CustomerLogoutResult {
    var status: Boolean? = null
    var message: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> status = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> message = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> return CustomerLogoutResult(
            status = status,
            message = message
        )
      }
    }
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: ExecutionContext,
      value: CustomerLogoutResult,
  ) {
    writer.name("status")
    Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.name("message")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
