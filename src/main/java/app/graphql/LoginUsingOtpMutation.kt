package app.graphql

import app.graphql.adapters.LoginUsingOtpAdapter
import app.network.adapter.ObjectAdapter
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.OptionalPresent
import app.network.request.Query
import app.ui.shared.AppUtils

/**
 * The constructor takes devicePlayerId first, while the document declares it last. Positional
 * calls must follow the constructor order.
 */
class LoginUsingOtpMutation(
  val devicePlayerId: AppUtils<String?>,
  val value: String,
  val otp: String
) : Query<LoginUsingOtp> {
  override fun id() = "7131c07b1e8da5d6b8a6799be9ee1d5bf810a2fc50f174c4beba8ae3a7f2e150"

  override fun name() = "LoginUsingOtp"

  /**
   * value and otp are declared String!. device_player_id is optional.
   */
  override fun document() =
      """mutation LoginUsingOtp(${'$'}value: String!, ${'$'}otp: String!, ${'$'}device_player_id: String) { loginUsingOtp(value: ${'$'}value, otp: ${'$'}otp, device_player_id: ${'$'}device_player_id) { status message token customer { mobile_number email firstname lastname is_caldeza_member id is_subscribed } } }"""

  override fun adapter(): ObjectAdapter<LoginUsingOtp> =
      ObjectAdapter(LoginUsingOtpAdapter, false)

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: ExecutionContext
  ) {
    // The required value and otp are always written. device_player_id follows only when present.
    writer.name("value")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value)
    writer.name("otp")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, otp)
    // The optional variable is only written when a value is present
    if (devicePlayerId is OptionalPresent)
    {
      writer.name("device_player_id")
      Adapters.nullable(Adapters.NullableStringAdapter).write(writer, customScalarAdapters, devicePlayerId)
    }
  }

  override fun toString(): String =
      "LoginUsingOtpMutation(value=$value, otp=$otp, device_player_id=$devicePlayerId)"

  /**
   * Equality requires all three fields to match.
   */
  override fun equals(other: Any?): Boolean = when {
    other === this -> true
    other !is LoginUsingOtpMutation -> false
    value != other.value -> false
    otp != other.otp -> false
    devicePlayerId != other.devicePlayerId -> false
    else -> true
  }

  /**
   * With value "a" (97) and otp "b" (98), the result is (97*31+98)*31 = 96255 plus the
   * devicePlayerId hash. Int overflow wraps.
   */
  override fun hashCode(): Int =
      (value.hashCode() * 31 + otp.hashCode()) * 31 + devicePlayerId.hashCode()


}
