/*
 * Holds a price value and its currency, both nullable, with equality and hashing over both fields.
 */
package app.graphql

import app.domain.enums.Currency

class RegularPrice3(
  currency: Currency?,
  value: Double?,
) {
  val value: Double? = value
  val currency: Currency? = currency
  /**
   * Destructuring order is value then currency, the reverse of the constructor order, so val (a,
   * b) = price gives a the value.
   */
  operator fun component1(): Double? = value

  operator fun component2(): Currency? = currency

  /**
   * copy takes value first but passes the arguments to the constructor in its currency-first
   * order.
   */
  fun copy(value: Double?, currency: Currency?): RegularPrice3 = RegularPrice3(currency, value)

  override fun toString(): String = "Regular_price2(value=${value}, currency=${currency})"

  override fun hashCode(): Int {
    var result = value.hashCode()
    result = 31 * result + (currency?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is RegularPrice3) {
      return false
    }

    if (!(value == other.value)) {
      return false
    }
    if (!(currency == other.currency)) {
      return false
    }

    return true
  }
}
