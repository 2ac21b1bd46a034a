package app.graphql.adapters

import app.graphql.UpdateCustomerLoyaltyNumber
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.BooleanAdapter as booleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter as nullableStringAdapter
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
          0 -> success = booleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = nullableStringAdapter.fromJson(reader, customScalarAdapters)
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
      booleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("message")
      nullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
