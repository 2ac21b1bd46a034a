/*
 * Holds a customer's contact details and membership and subscription flags. Every field is
 * nullable, and toString prints the field names in snake_case.
 */
package app.graphql

data class Customer4(
  val mobileNumber: String?,
  val email: String?,
  val firstname: String?,
  val lastname: String?,
  val isCaldezaMember: Boolean?,
  val id: String?,
  val isSubscribed: Boolean?
) {
  override fun toString(): String =
    "Customer(mobile_number=$mobileNumber, email=$email, firstname=$firstname, lastname=$lastname, is_caldeza_member=$isCaldezaMember, id=$id, is_subscribed=$isSubscribed)"
}
