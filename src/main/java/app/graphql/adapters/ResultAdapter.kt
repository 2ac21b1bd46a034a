package app.graphql.adapters

import android.support.v4.media.session.b_2
import app.graphql.RemoveProductReview
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.util.ArrayUtils

/**
 * Result of removing a product review. success is required and message is optional.
 */
object ResultAdapter : ResponseAdapter<RemoveProductReview> {
  val RESPONSE_NAMES = ArrayUtils.listOf("success", "message")

  override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: RemoveProductReview) {
    writer.name("success")
    Adapters.booleanAdapter.write(writer, customScalarAdapters, value.success)
    writer.name("message")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.message)
  }

  override fun read(reader: JsonReader2, customScalarAdapters: ExecutionContext): RemoveProductReview {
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
      success = success ?: b_2.z(reader, "success"),
      message = message,
    )
  }
}
