/*
 * Holds a nullable currency and amount. Equality, hash and toString take value first and currency
 * second, the reverse of the constructor order, and a null field adds 0 to the hash.
 */
package app.graphql

import app.domain.enums.Currency

public class Regular_price1(
  public val currency: Currency?,
  public val `value`: Double?,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Regular_price1) return false
    if (value != other.value) return false
    if (currency != other.currency) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = value.hashCode()
    result = result * 31 + currency.hashCode()
    return result
  }

  public override fun toString(): String = "Regular_price1(value=$value, currency=$currency)"
}
