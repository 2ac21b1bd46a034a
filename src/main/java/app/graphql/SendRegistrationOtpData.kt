/*
 * Wraps the nullable sendRegistrationOtp payload of a mutation response. Equality and hash follow
 * that single field, and toString labels it Data, a label several result wrappers share.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

public class SendRegistrationOtpData(
  public val sendRegistrationOtp: SendRegistrationOtpData2?,
) : Mutation.Data {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SendRegistrationOtpData) return false
    if (sendRegistrationOtp != other.sendRegistrationOtp) return false
    return true
  }

  public override fun hashCode(): Int = sendRegistrationOtp.hashCode()

  public override fun toString(): String = "Data(sendRegistrationOtp=$sendRegistrationOtp)"
}
