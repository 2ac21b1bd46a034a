package app.graphql.adapters

import app.graphql.DeleteCustomerAccountResult
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.nullableBooleanAdapter
import app.network.request.nullableStringAdapter
import app.network.request.read
import app.network.request.write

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
          0 -> status = nullableBooleanAdapter.read(reader, customScalarAdapters)
          1 -> message = nullableStringAdapter.read(reader, customScalarAdapters)
          2 -> reason = nullableStringAdapter.read(reader, customScalarAdapters)
          3 -> comment = nullableStringAdapter.read(reader, customScalarAdapters)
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
      nullableBooleanAdapter.write(writer, customScalarAdapters, value.status)
      writer.name("message")
      nullableStringAdapter.write(writer, customScalarAdapters, value.message)
      writer.name("reason")
      nullableStringAdapter.write(writer, customScalarAdapters, value.reason)
      writer.name("comment")
      nullableStringAdapter.write(writer, customScalarAdapters, value.comment)
    }
  }
