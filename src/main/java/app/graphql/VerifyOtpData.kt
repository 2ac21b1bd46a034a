package app.graphql

import com.apollographql.apollo3.api.Mutation.Data as s_2
class VerifyOtpData(
 val verifyRegistrationOtp: VerifyRegistrationOtp?,
) : s_2 {
 override fun equals(other: Any?): Boolean {
  if (this === other) return true
  if (other !is VerifyOtpData) return false
  if (this.verifyRegistrationOtp != other.verifyRegistrationOtp) return false
  return true
 }

 /**
  * The hash is the wrapped result's hash, or 0 when it is null, which agrees with equals.
  */
 override fun hashCode(): Int =
  verifyRegistrationOtp?.hashCode() ?: 0

 override fun toString(): String =
  "Data(verifyRegistrationOtp=$verifyRegistrationOtp)"
}
