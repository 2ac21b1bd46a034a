/*
 * Produces CustomerLogoutResult from an object with an optional boolean status and an optional
 * message string, read in any order and written back in a fixed order. No key is checked, so an
 * empty object gives a result with both fields null.
 */
package app.graphql.adapters

import app.graphql.CustomerLogoutResult
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
object StatusResponseAdapter : Adapter<CustomerLogoutResult> {
  private val fieldNames = listOf(
      "status",
      "message"
  )

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
  ): CustomerLogoutResult {
    var status: Boolean? = null
    var message: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> return CustomerLogoutResult(
            status = status,
            message = message
        )
      }
    }
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CustomerLogoutResult,
  ) {
    // Both keys are always written, so a result with both fields null becomes
    // "status":null,"message":null inside the enclosing object.
    writer.name("status")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.name("message")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
