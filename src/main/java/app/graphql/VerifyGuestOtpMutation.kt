/*
 * Defines a GraphQL mutation that sends a value and a one-time code to verifyRegistrationOtp and
 * reads status and message through VerifyRegistrationOtpAdapter into VerifyOtpData.
 * serializeVariables writes the constructor's two strings as the $value and $otp variables. The
 * same two strings decide equality and hash.
 */
package app.graphql

import app.graphql.adapters.VerifyRegistrationOtpAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Mutation
class VerifyGuestOtpMutation(
  val value: String,
  val otp: String
) : Mutation<VerifyOtpData> {
  /**
   * Returns a constant, so the id is the same whatever value and otp hold.
   */
  override fun id(): String =
      "8d8e57819304c18ddea00be1ed9ed1e5aae5d93b79dd93cbfb03d756a5ad0592"

  /**
   * Each ${'$'} yields a literal dollar sign in the sent document, so $value and $otp are GraphQL
   * variables, not Kotlin templates.
   */
  override fun document(): String = "mutation VerifyGuestOtp(${'$'}value: String!, ${'$'}otp: String!) { verifyRegistrationOtp(value: ${'$'}value, otp: ${'$'}otp) { status message } }"

  override fun name(): String = "VerifyGuestOtp"

  /**
   * The false argument sets the ObjectAdapter's buffered flag off.
   */
  override fun adapter(): Adapter<VerifyOtpData> =
      ObjectAdapter(VerifyRegistrationOtpAdapter, false)

  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Writes each key as a name and then a value into an object that the writer must already have
    // open. The key names must match the variable names declared in document().
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value)
    writer.name("otp")
    StringAdapter.toJson(writer, customScalarAdapters, otp)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is VerifyGuestOtpMutation) {
      return false
    }

    if (value != other.value) {
      return false
    }
    if (otp != other.otp) {
      return false
    }
    return true
  }

  /**
   * The result is 31 * value hash + otp hash.
   */
  override fun hashCode(): Int {
    var result = value.hashCode()
    result = 31 * result + otp.hashCode()
    return result
  }

  override fun toString(): String =
      "VerifyGuestOtpMutation(value=${value}, otp=${otp})"

    /**
     * Declares the response root as a non-null data field of type Mutation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
