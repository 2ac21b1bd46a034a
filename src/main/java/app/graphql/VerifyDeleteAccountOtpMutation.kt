/*
 * Describes the VerifyDeleteAccountOtp mutation, which sends an OTP, a reason, a value and an
 * optional comment to deleteCustomerAccount. It reads back status, message, reason and comment.
 * serializeVariables writes the constructor values under the $-names used in document().
 * DeleteCustomerAccountDataAdapter, wrapped in an ObjectAdapter, reads the reply into
 * DeleteAccountData. Equality and hashing come from the data class over all four properties.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.DeleteCustomerAccountDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present

/**
 * comment is an Optional, so a caller can leave it out entirely, send an explicit null, or send
 * text. otp, reason and value must always be given.
 */
data class VerifyDeleteAccountOtpMutation(val comment : Optional<String?>, val otp : String, val reason : String, val value : String) : Mutation<DeleteAccountData> {
  override fun id(): String = "2f7e027d111d52cf40239a345644b80881a6be8fd8321b39c31ad4e2147da103"

  override fun name(): String = "VerifyDeleteAccountOtp"

  override fun adapter(): Adapter<DeleteAccountData> =
      ObjectAdapter(DeleteCustomerAccountDataAdapter, false)


  /**
   * comment is the only nullable variable here, matching the Optional<String?> property, and the
   * other three are declared String!.
   */
  override fun document(): String = "mutation VerifyDeleteAccountOtp(\$comment: String, \$otp: String!, \$reason: String!, \$value: String!) { deleteCustomerAccount(comment: \$comment, otp: \$otp, reason: \$reason, value: \$value) { status message reason comment } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // When comment is Optional.Absent, no comment key is written at all. Present(null) writes an
    // explicit JSON null instead.
    if(comment is Optional.Present) {
      writer.name("comment")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, comment)
    }
    // otp, reason and value are written every time, in that order, after the optional comment.
    writer.name("otp")
    StringAdapter.toJson(writer, customScalarAdapters, otp)

    writer.name("reason")
    StringAdapter.toJson(writer, customScalarAdapters, reason)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value)
  }

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
