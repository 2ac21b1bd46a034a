/*
 * Converts the result of updating a customer loyalty number, a required success flag plus an
 * optional message, between JSON and UpdateCustomerLoyaltyNumber. Reading tolerates a missing
 * message but throws through missingField when success never appears. The same non-null Boolean
 * adapter is used when writing success.
 */
package app.graphql.adapters

import app.graphql.UpdateCustomerLoyaltyNumber
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.network.json.missingField
object SuccessResultAdapter: Adapter<UpdateCustomerLoyaltyNumber> {

    private val RESPONSE_NAMES = listOf("success", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCustomerLoyaltyNumber {
      var success: Boolean? = null
      var message: String? = null
      // Keys may come in either order, and if a key repeats, its last value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The non-null BooleanAdapter is used because success is not nullable in the result
          // type.
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateCustomerLoyaltyNumber(
        message = message,
        success = success ?: throw missingField(reader, "success")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        UpdateCustomerLoyaltyNumber) {
      // success is written with the non-null adapter, so the output always carries true or false
      // there.
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
