/*
 * Maps a RemoveProductReview, made of a success flag and an optional message, to and from JSON.
 * toJson writes "success" through BooleanAdapter and "message" through NullableStringAdapter.
 * fromJson reads the keys in any order, then builds the result, in which success is required.
 */
package app.graphql.adapters

import app.graphql.RemoveProductReview
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import app.network.json.missingField
object ResultAdapter : Adapter<RemoveProductReview> {
  /**
   * Index 0 is "success" and 1 is "message". These indices match the when branches in fromJson.
   */
  val RESPONSE_NAMES = listOf("success", "message")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveProductReview) {
    writer.name("success")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.success!!)
    writer.name("message")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveProductReview {
    var success: Boolean? = null
    var message: String? = null
    while (true) {
      // The first index other than 0 or 1 ends the loop. For {"message": "ok", "success": true},
      // both fields are set even though the keys come in reversed order.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // When "success" never appears, missingField receives the reader and "success" instead of a null
    // Boolean reaching the constructor. message may stay null.
    return RemoveProductReview(
      success = success ?: missingField(reader, "success"),
      message = message,
    )
  }
}
