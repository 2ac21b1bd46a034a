/*
 * Describes a GraphQL mutation that logs a customer in with a value and a one-time code, and
 * returns status, message, token and basic customer fields. value and otp are required and are
 * always serialized. devicePlayerId is Optional and is written only when it is Present.
 * LoginUsingOtpAdapter decodes the reply, and equals and hashCode cover all three fields.
 */
package app.graphql

import app.graphql.adapters.LoginUsingOtpAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.present
class LoginUsingOtpMutation(
  val devicePlayerId: Optional<String?>,
  val value: String,
  val otp: String
) : Mutation<LoginUsingOtpData> {
  override fun id() = "7131c07b1e8da5d6b8a6799be9ee1d5bf810a2fc50f174c4beba8ae3a7f2e150"

  override fun name() = "LoginUsingOtp"

  /**
   * $device_player_id is declared without !, so the schema allows it to be left out when
   * devicePlayerId is Absent.
   */
  override fun document() =
      """mutation LoginUsingOtp(${'$'}value: String!, ${'$'}otp: String!, ${'$'}device_player_id: String) { loginUsingOtp(value: ${'$'}value, otp: ${'$'}otp, device_player_id: ${'$'}device_player_id) { status message token customer { mobile_number email firstname lastname is_caldeza_member id is_subscribed } } }"""

  override fun adapter(): Adapter<LoginUsingOtpData> =
      ObjectAdapter(LoginUsingOtpAdapter, false)

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
    // Keys are written in the document's variable order, but the server matches JSON object keys
    // by name, so only the names here must stay in step with document().
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value)
    writer.name("otp")
    StringAdapter.toJson(writer, customScalarAdapters, otp)
    // The optional variable is only written when a value is present
    if (devicePlayerId is Optional.Present)
    {
      writer.name("device_player_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, devicePlayerId)
    }
  }

  override fun toString(): String =
      "LoginUsingOtpMutation(value=$value, otp=$otp, device_player_id=$devicePlayerId)"

  override fun equals(other: Any?): Boolean = when {
    other === this -> true
    other !is LoginUsingOtpMutation -> false
    value != other.value -> false
    otp != other.otp -> false
    devicePlayerId != other.devicePlayerId -> false
    else -> true
  }

  /**
   * For example, with hashes of 1 for value, 2 for otp and 3 for devicePlayerId, the result is
   * (1*31+2)*31+3 = 1026.
   */
  override fun hashCode(): Int =
      (value.hashCode() * 31 + otp.hashCode()) * 31 + devicePlayerId.hashCode()

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
