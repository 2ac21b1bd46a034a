/*
 * Decodes and encodes RemoveGiftWrap as an object with an optional boolean status and an optional
 * message string. The two keys are independent: fromJson keeps whichever it meets, in any order,
 * and toJson writes status and then message, with JSON null for unset values.
 * RemoveGiftWrapAdapter wraps this adapter in ObjectAdapter.
 */
package app.graphql.adapters

import app.graphql.RemoveGiftWrap
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
object StatusMessageAdapter3 : Adapter<RemoveGiftWrap> {
  private val fieldNames = listOf(
      "status",
      "message"
  )

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
  ): RemoveGiftWrap {
    var status: Boolean? = null
    var message: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // {"message":"done"} sets only message and gives RemoveGiftWrap(status = null, message =
        // "done").
        1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> return RemoveGiftWrap(
            status = status,
            message = message
        )
      }
    }
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveGiftWrap,
  ) {
    writer.name("status")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.name("message")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
