/*
 * Holds an OTP registration result: message, status, token and the customer.
 */
package app.graphql

data class RegistrationUsingOtp(
  val message: String?,
  val status: Boolean?,
  val token: String?,
  val customer: CustomerInfo
)
