/*
 * Converts the outcome of a customer account deletion between JSON and
 * DeleteCustomerAccountResult, using four nullable fields: a Boolean status and three strings.
 * Missing keys are left as null, so an empty object decodes to a result with every field null.
 * Reading accepts keys in any order, and writing follows the RESPONSE_NAMES order.
 */
package app.graphql.adapters

import app.graphql.DeleteCustomerAccountResult
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
object StatusResultAdapter: Adapter<DeleteCustomerAccountResult> {

    private val RESPONSE_NAMES = listOf("status", "message", "reason", "comment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCustomerAccountResult {
      var status: Boolean? = null
      var message: String? = null
      var reason: String? = null
      var comment: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named arguments make this constructor call independent of the order in which fields were
      // read, so listing message before status here has no effect.
      return DeleteCustomerAccountResult(
        message = message,
        status = status,
        reason = reason,
        comment = comment
      )
    }

    /**
     * Writes status first, then message, reason and comment, and emits null values as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        DeleteCustomerAccountResult) {
      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
    }
  }
