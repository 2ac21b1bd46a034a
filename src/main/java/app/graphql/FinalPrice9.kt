/*
 * Holds a nullable currency and amount pair, printed under the label Final_price.
 */
package app.graphql

import app.domain.enums.Currency

data class FinalPrice9(val currency : Currency?, val value : Double?) {
  override fun toString(): String = "Final_price(currency=$currency, value=$value)"
}
