package app.graphql.adapters

import app.graphql.UpdateCustomerLoyaltyNumber
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.booleanAdapter
import app.network.request.nullableStringAdapter
import app.network.request.read
import app.network.request.write
import app.network.json.missingField

/**
 * Maps success and message onto UpdateCustomerLoyaltyNumber. success is required and message is
 * optional.
 */
object SuccessResultAdapter: ResponseAdapter<UpdateCustomerLoyaltyNumber> {

    private val RESPONSE_NAMES = listOf("success", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: ExecutionContext): UpdateCustomerLoyaltyNumber {
      var success: Boolean? = null
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The non-null booleanAdapter is used because success is not nullable in the result
          // type.
          0 -> success = booleanAdapter.read(reader, customScalarAdapters)
          1 -> message = nullableStringAdapter.read(reader, customScalarAdapters)
          else -> break
        }
      }
      // The required check runs only after the loop. A missing success key fails the whole read
      // even when message was present.
      return UpdateCustomerLoyaltyNumber(
        message = message,
        success = success ?: throw missingField(reader, "success")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value:
        UpdateCustomerLoyaltyNumber) {
      writer.name("success")
      booleanAdapter.write(writer, customScalarAdapters, value.success)
      writer.name("message")
      nullableStringAdapter.write(writer, customScalarAdapters, value.message)
    }
  }
