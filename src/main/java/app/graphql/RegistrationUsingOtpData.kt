/*
 * Wraps the nullable registrationUsingOtp result of a GraphQL mutation as Mutation.Data, with
 * equality, hash and text form over that one field.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
class RegistrationUsingOtpData(
  val registrationUsingOtp: RegistrationUsingOtp?
) : Mutation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is RegistrationUsingOtpData) {
      return false
    }

    if (registrationUsingOtp != other.registrationUsingOtp) {
      return false
    }
    return true
  }

  override fun hashCode(): Int =
      registrationUsingOtp?.hashCode() ?: 0

  /**
   * Prints under the generic label Data, not the class name.
   */
  override fun toString(): String =
      "Data(registrationUsingOtp=${registrationUsingOtp})"
}
