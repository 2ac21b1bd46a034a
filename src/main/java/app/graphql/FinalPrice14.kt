/*
 * Holds a nullable currency and price value as one final price.
 */
package app.graphql

import app.domain.enums.Currency

data class FinalPrice14(val currency: Currency?, val value: Double?) {
  /**
   * Hashes value first, then currency; a null part counts as 0, so both null gives 0.
   */
  override fun hashCode(): Int = (value?.hashCode() ?: 0) * 31 + (currency?.hashCode() ?: 0)

  override fun toString(): String = "Final_price(value=$value, currency=$currency)"
}
