package app.graphql.adapters

import app.graphql.DeleteCustomerAccountResult
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter as nullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter as nullableStringAdapter
/**
 * Maps the status, message, reason and comment object onto DeleteCustomerAccountResult. Every
 * field is optional.
 */
object StatusResultAdapter: ResponseAdapter<DeleteCustomerAccountResult> {

    /**
     * Each position here is the index that read's when branches match, so reordering this list
     * means renumbering those branches.
     */
    private val RESPONSE_NAMES = listOf("status", "message", "reason", "comment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: ExecutionContext): DeleteCustomerAccountResult {
      var status: Boolean? = null
      var message: String? = null
      var reason: String? = null
      var comment: String? = null
      while (true) {
        // Keys may arrive in any order. Any result other than 0 to 3 stops reading, and a field
        // never seen stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = nullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> reason = nullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> comment = nullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteCustomerAccountResult(
        message = message,
        status = status,
        reason = reason,
        comment = comment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value:
        DeleteCustomerAccountResult) {
      // Fields are always written in list order, whatever order they were read in.
      writer.name("status")
      nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("message")
      nullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("reason")
      nullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
      writer.name("comment")
      nullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
    }
  }
