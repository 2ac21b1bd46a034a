/*
 * Builds the SendGuestVerificationOtp mutation request, which calls the server's
 * sendVerificationOtp field with a value and a resend flag and selects message and status from the
 * reply. Both variables are required and non-null, so serializeVariables writes both keys every
 * time. adapter() hands the response to SendGuestVerificationOtpMutation_ResponseAdapter, which
 * produces a SendVerificationOtpResponse. equals, hashCode and toString cover the same two fields.
 */
package app.graphql

import app.graphql.adapters.SendGuestVerificationOtpMutation_ResponseAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
/**
 * value is written as the value variable and isResend as is_resend, both required by the document.
 */
class SendGuestVerificationOtpMutation(
  val `value`: String,
  val isResend: Boolean,
) : Mutation<SendVerificationOtpResponse> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<SendVerificationOtpResponse> = ObjectAdapter(SendGuestVerificationOtpMutation_ResponseAdapter, false)

  override fun document(): String = document

  /**
   * No key is ever skipped; example: value "x" with isResend true writes
   * "value":"x","is_resend":true.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value)
    writer.name("is_resend")
    BooleanAdapter.toJson(writer, customScalarAdapters, isResend)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SendGuestVerificationOtpMutation) return false

    if (value != other.value) return false
    if (isResend != other.isResend) return false

    return true
  }

  /**
   * Combines the two hashes with multiplier 31, matching the fields equals compares.
   */
  override fun hashCode(): Int {
    var __h = 0
    __h = 31 * __h + value.hashCode()
    __h = 31 * __h + isResend.hashCode()

    return __h
  }

  override fun toString(): String =
      "SendGuestVerificationOtpMutation(value=$value, is_resend=$isResend)"

  companion object {
    const val OPERATION_ID: String =
        "1595cd30aee272a9292b9145d99403cc4a115b0d3affba3b3933a06e646104fc"

    const val OPERATION_NAME: String = "SendGuestVerificationOtp"

    /**
     * Passes both variables straight to sendVerificationOtp and asks only for message and status.
     */
    val document: String = /* GraphQL */
        """
        mutation SendGuestVerificationOtp(${'$'}value: String!, ${'$'}is_resend: Boolean!) { sendVerificationOtp(value: ${'$'}value, is_resend: ${'$'}is_resend) { message status } }
        """.trimIndent()
  }

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
