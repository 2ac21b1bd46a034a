package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.RegistrationUsingOtpAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.present

/**
 * These are the mutation variables, and only the three Optional fields may be left out of the request.
 */
public data class RegistrationUsingOtpMutation(
  public val `value`: String,
  public val otp: String,
  public val firstname: String,
  public val lastname: String,
  public val password: String,
  public val email: String,
  public val devicePlayerId: String,
  public val countryFlag: Optional<String?>,
  public val isCaldezaMember: Optional<Boolean?>,
  public val caldezaMemberId: Optional<String?>
) : Mutation<RegistrationUsingOtpData> {
  public override fun id(): String = "48b0e5585bf403dd0154ea2a943176cdb921d3dbfe38e02610fef5cd1e0cdb4c"

  public override fun name(): String = "RegistrationUsingOtp"

  // GraphQL document of the operation
  public override fun document(): String =
      "mutation RegistrationUsingOtp(${'$'}value: String!, ${'$'}otp: String!, ${'$'}firstname: String!, ${'$'}lastname: String!, ${'$'}password: String!, ${'$'}email: String!, ${'$'}device_player_id: String!, ${'$'}country_flag: String, ${'$'}is_caldeza_member: Boolean, ${'$'}caldeza_memberId: String) { registrationUsingOtp(value: ${'$'}value, otp: ${'$'}otp, firstname: ${'$'}firstname, lastname: ${'$'}lastname, password: ${'$'}password, email: ${'$'}email, device_player_id: ${'$'}device_player_id, country_flag: ${'$'}country_flag, is_caldeza_member: ${'$'}is_caldeza_member, caldeza_memberId: ${'$'}caldeza_memberId) { message status token customer { mobile_number email firstname lastname id is_subscribed is_caldeza_member caldeza_memberId } } }"

  // writes the variables; optional ones only when present
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Variables marked ! in b() are written unconditionally, one key for each declared variable.
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value)
    writer.name("otp")
    StringAdapter.toJson(writer, customScalarAdapters, otp)
    writer.name("firstname")
    StringAdapter.toJson(writer, customScalarAdapters, firstname)
    writer.name("lastname")
    StringAdapter.toJson(writer, customScalarAdapters, lastname)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, password)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, email)
    // Each key must match the $ name in b(), which is why devicePlayerId is written as
    // device_player_id.
    writer.name("device_player_id")
    StringAdapter.toJson(writer, customScalarAdapters, devicePlayerId)
    // An optional variable is written only when it is a Optional.Present, and otherwise its key is left out
    // entirely rather than sent as null.
    val countryFlag = this.countryFlag
    if (countryFlag is Optional.Present) {
      writer.name("country_flag")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          countryFlag)
    }
    val isCaldezaMember = this.isCaldezaMember
    if (isCaldezaMember is Optional.Present) {
      writer.name("is_caldeza_member")
      // is_caldeza_member is declared Boolean in b(), so it takes a different adapter from the
      // String optionals.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          isCaldezaMember)
    }
    val caldezaMemberId = this.caldezaMemberId
    if (caldezaMemberId is Optional.Present) {
      // This key keeps the mixed case caldeza_memberId exactly as it is declared in b().
      writer.name("caldeza_memberId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          caldezaMemberId)
    }
  }

  // adapter for the response data
  public override fun adapter(): Adapter<RegistrationUsingOtpData> = ObjectAdapter(RegistrationUsingOtpAdapter, false)

  public override fun toString(): String =
      "RegistrationUsingOtpMutation(value=$value, otp=$otp, firstname=$firstname, lastname=$lastname, password=$password, email=$email, device_player_id=$devicePlayerId, country_flag=$countryFlag, is_caldeza_member=$isCaldezaMember, caldeza_memberId=$caldezaMemberId)"

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
