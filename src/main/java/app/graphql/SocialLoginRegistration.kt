/*
 * Holds the result of a social login registration: token, whether the customer already exists,
 * status, message and customer data, each of which may be null.
 */
package app.graphql

data class SocialLoginRegistration(
  val token: String?,
  val customerExist: Boolean?,
  val status: Boolean?,
  val message: String?,
  val customerData: CustomerData6?
) {
  override fun toString(): String =
      "SocialLoginRegistration(token=$token, customer_exist=$customerExist, status=$status" +
          ", message=$message, customer_data=$customerData)"
}
