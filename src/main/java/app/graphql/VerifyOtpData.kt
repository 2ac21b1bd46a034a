/*
 * Top-level data of the mutation reply for registration OTP verification, wrapping a nullable
 * verifyRegistrationOtp result. Equality and hash follow that field, and null hashes to 0.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
class VerifyOtpData(
 val verifyRegistrationOtp: VerifyRegistrationOtp?,
) : Mutation.Data {
 override fun equals(other: Any?): Boolean {
  if (this === other) return true
  if (other !is VerifyOtpData) return false
  if (this.verifyRegistrationOtp != other.verifyRegistrationOtp) return false
  return true
 }

 override fun hashCode(): Int =
  verifyRegistrationOtp?.hashCode() ?: 0

 override fun toString(): String =
  "Data(verifyRegistrationOtp=$verifyRegistrationOtp)"
}
