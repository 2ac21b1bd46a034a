/*
 * Pairs an optional currency with an optional amount for a regular price, compared and hashed by
 * both fields.
 */
package app.cart.graphql

import app.domain.enums.Currency

class RegularPrice3(val currency:Currency?, val value:Double?)
{
  override fun equals(other:Any?):Boolean
  {
    if(this === other)
      return true
    if(other !is RegularPrice3)
      return false

    if(currency != other.currency)
      return false
    if(value != other.value)
      return false
    return true
  }


  override fun hashCode():Int
  {
    // A null currency or value adds 0 to the hash, so equal instances always hash alike.
    var result = currency?.hashCode() ?: 0
    result = 31 * result + (value?.hashCode() ?: 0)
    return result
  }


  override fun toString():String = "Regular_price(currency=$currency, value=$value)"
}
