package app.graphql.adapters

import app.graphql.RemoveProductReview
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import java.util.Arrays as ArrayUtils
import app.network.request.read
import app.network.request.write
import app.network.json.missingField
/**
 * Result of removing a product review. success is required and message is optional.
 */
object ResultAdapter : ResponseAdapter<RemoveProductReview> {
  val RESPONSE_NAMES = ArrayUtils.listOf("success", "message")

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: RemoveProductReview) {
    writer.name("success")
    Adapters.booleanAdapter.write(writer, customScalarAdapters, value.success)
    writer.name("message")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.message)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): RemoveProductReview {
    var success: Boolean? = null
    var message: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> success = Adapters.booleanAdapter.read(reader, customScalarAdapters)
        1 -> message = Adapters.stringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // When "success" never appears, b_2.z receives the reader and "success" instead of a null
    // Boolean reaching the constructor. message may stay null.
    return RemoveProductReview(
      success = success ?: missingField(reader, "success"),
      message = message,
    )
  }
}
