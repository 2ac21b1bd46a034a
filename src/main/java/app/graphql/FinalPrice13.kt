/*
 * Holds a price as a nullable currency enum and a nullable Double amount. A null field hashes to
 * 0, so a price with both fields null hashes to 0, and toString prints the value under the name
 * Final_price2.
 */
package app.graphql

import app.domain.enums.Currency

class FinalPrice13(
    val currency: Currency?,
    /**
     * A number expressing a monetary value
     */
    val value: Double?) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FinalPrice13) return false
    if (value != other.value) return false
    if (currency != other.currency) return false
    return true
  }

  override fun hashCode(): Int {
    var result = value?.hashCode() ?: 0
    result = 31 * result + (currency?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "Final_price2(value=$value, currency=$currency)"
}
