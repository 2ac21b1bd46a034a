/*
 * Pairs an optional Currency with an optional Double amount as one value that is compared, hashed
 * and printed by both.
 */
package app.graphql

import app.domain.enums.Currency

class Subtotal(
  val currency: Currency?,
  val value: Double?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is Subtotal) {
      return false
    }

    if (currency != other.currency) {
      return false
    }
    if (value != other.value) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // With currency null and value set, the hash is just the value's hash, because 31 * 0 adds
    // nothing.
    var result = currency?.hashCode() ?: 0
    result = 31 * result + (value?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "Subtotal(currency=${currency}, value=${value})"
}
