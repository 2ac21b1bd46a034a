/*
 * Wraps the changeCustomerPassword result as Apollo mutation data, with hand-written copy,
 * destructuring, equality and hashing over that single nullable field.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

class ChangeCustomerPasswordData(
  changeCustomerPassword: ChangeCustomerPassword?,
) : Mutation.Data {
  val changeCustomerPassword: ChangeCustomerPassword? = changeCustomerPassword
  operator fun component1(): ChangeCustomerPassword? = changeCustomerPassword

  fun copy(changeCustomerPassword: ChangeCustomerPassword?): ChangeCustomerPasswordData =
    ChangeCustomerPasswordData(changeCustomerPassword)

  override fun toString(): String = "Data(" + "changeCustomerPassword=${changeCustomerPassword})"

  /**
   * Delegates to the field's hash, and a null field gives 0. This stays consistent with equals,
   * which treats two null fields as equal.
   */
  override fun hashCode(): Int = changeCustomerPassword.hashCode()

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ChangeCustomerPasswordData) {
      return false
    }

    if (!(changeCustomerPassword == other.changeCustomerPassword)) {
      return false
    }

    return true
  }
}
