/*
 * Holds one nullable email, compared and hashed by value. A null email hashes to 0, so two
 * instances with a null email are equal.
 */
package app.graphql

public class ChangeCustomerPassword(
  public val email: String?,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChangeCustomerPassword) return false
    if (email != other.email) return false
    return true
  }

  public override fun hashCode(): Int = email.hashCode()

  public override fun toString(): String = "ChangeCustomerPassword(email=$email)"
}
