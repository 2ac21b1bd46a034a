package app.graphql

import C2.r_2
import M5.c_2
import M5.j_2
import M5.t
import M5.y_2
import Q5.g_2
import app.graphql.adapters.RegistrationUsingOtpAdapter
import app.ui.shared.a_2

/**
 * These are the mutation variables, and only the three a_2 fields may be left out of the request.
 */
public data class RegistrationUsingOtpMutation(
  public val `value`: String,
  public val otp: String,
  public val firstname: String,
  public val lastname: String,
  public val password: String,
  public val email: String,
  public val devicePlayerId: String,
  public val countryFlag: a_2,
  public val isCaldezaMember: a_2,
  public val caldezaMemberId: a_2
) : t {
  public override fun id(): String = "48b0e5585bf403dd0154ea2a943176cdb921d3dbfe38e02610fef5cd1e0cdb4c"

  public override fun name(): String = "RegistrationUsingOtp"

  // GraphQL document of the operation
  public override fun b(): String =
      "mutation RegistrationUsingOtp(${'$'}value: String!, ${'$'}otp: String!, ${'$'}firstname: String!, ${'$'}lastname: String!, ${'$'}password: String!, ${'$'}email: String!, ${'$'}device_player_id: String!, ${'$'}country_flag: String, ${'$'}is_caldeza_member: Boolean, ${'$'}caldeza_memberId: String) { registrationUsingOtp(value: ${'$'}value, otp: ${'$'}otp, firstname: ${'$'}firstname, lastname: ${'$'}lastname, password: ${'$'}password, email: ${'$'}email, device_player_id: ${'$'}device_player_id, country_flag: ${'$'}country_flag, is_caldeza_member: ${'$'}is_caldeza_member, caldeza_memberId: ${'$'}caldeza_memberId) { message status token customer { mobile_number email firstname lastname id is_subscribed is_caldeza_member caldeza_memberId } } }"

  // writes the variables; optional ones only when present
  public override fun c(writer: g_2, customScalarAdapters: j_2) {
    // Variables marked ! in b() are written unconditionally, one key for each declared variable.
    writer.K0("value")
    c_2.a.u(writer, customScalarAdapters, value)
    writer.K0("otp")
    c_2.a.u(writer, customScalarAdapters, otp)
    writer.K0("firstname")
    c_2.a.u(writer, customScalarAdapters, firstname)
    writer.K0("lastname")
    c_2.a.u(writer, customScalarAdapters, lastname)
    writer.K0("password")
    c_2.a.u(writer, customScalarAdapters, password)
    writer.K0("email")
    c_2.a.u(writer, customScalarAdapters, email)
    // Each key must match the $ name in b(), which is why devicePlayerId is written as
    // device_player_id.
    writer.K0("device_player_id")
    c_2.a.u(writer, customScalarAdapters, devicePlayerId)
    // An optional variable is written only when it is a y_2, and otherwise its key is left out
    // entirely rather than sent as null.
    val countryFlag = this.countryFlag
    if (countryFlag is y_2) {
      writer.K0("country_flag")
      c_2.c(c_2.f).R(writer, customScalarAdapters,
          countryFlag)
    }
    val isCaldezaMember = this.isCaldezaMember
    if (isCaldezaMember is y_2) {
      writer.K0("is_caldeza_member")
      // is_caldeza_member is declared Boolean in b(), so it takes a different adapter from the
      // String optionals.
      c_2.c(c_2.i).R(writer, customScalarAdapters,
          isCaldezaMember)
    }
    val caldezaMemberId = this.caldezaMemberId
    if (caldezaMemberId is y_2) {
      // This key keeps the mixed case caldeza_memberId exactly as it is declared in b().
      writer.K0("caldeza_memberId")
      c_2.c(c_2.f).R(writer, customScalarAdapters,
          caldezaMemberId)
    }
  }

  // adapter for the response data
  public override fun a(): r_2 = r_2(RegistrationUsingOtpAdapter, false)

  public override fun toString(): String =
      "RegistrationUsingOtpMutation(value=$value, otp=$otp, firstname=$firstname, lastname=$lastname, password=$password, email=$email, device_player_id=$devicePlayerId, country_flag=$countryFlag, is_caldeza_member=$isCaldezaMember, caldeza_memberId=$caldezaMemberId)"
}
