/*
 * Describes a mutation that calls sendDeleteCustomerOtp with a value and a resend flag, and gives
 * Apollo its text, identifier, name, variable writer and reply adapter. The reply is a scalar,
 * parsed through SendDeleteCustomerOtpAdapter into SendDeleteCustomerOtpData.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.adapters.SendDeleteCustomerOtpAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter

data class DeleteCustomerAccountMutation(
  val value: String,
  val isResend: Boolean,
) : Mutation<SendDeleteCustomerOtpData> {
  override fun id(): String = "32e8f0b71412cf1b2195727fb4fa572cc4c5f7638675275e398704f315b83eca"

  override fun name(): String = "DeleteCustomerAccount"

  override fun document(): String =
    "mutation DeleteCustomerAccount(\$value: String!, \$isResend: Boolean!) { sendDeleteCustomerOtp(value: \$value, is_resend: \$isResend) }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value)
    // The JSON key is isResend, which matches the \$isResend variable. The server argument name
    // is_resend appears only inside the document text.
    writer.name("isResend")
    BooleanAdapter.toJson(writer, customScalarAdapters, isResend)
  }

  /**
   * With buffering off, the adapter consumes the reply directly as it is read.
   */
  override fun adapter(): Adapter<SendDeleteCustomerOtpData> = ObjectAdapter(SendDeleteCustomerOtpAdapter, false)

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
