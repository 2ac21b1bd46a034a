/*
 * Wraps an optional MaximumPrice2, taking equality and the hash from that one field; a null field
 * hashes to 0.
 */
package app.cart.graphql

class CustomRowTotalPrice2(val maximumPrice:MaximumPrice2?)
{
  override fun equals(other:Any?):Boolean
  {
    if(this === other)
      return true
    if(other !is CustomRowTotalPrice2)
      return false

    if(maximumPrice != other.maximumPrice)
      return false
    return true
  }


  override fun hashCode():Int
  {
    var result = maximumPrice?.hashCode() ?: 0
    return result
  }


  override fun toString():String = "Custom_row_total_price(maximum_price=${maximumPrice})"
}
