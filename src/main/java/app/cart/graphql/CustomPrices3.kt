/*
 * Holds a delivery-free price and an optional list of nullable Price3 entries, with value equality
 * over both fields.
 */
package app.cart.graphql

class CustomPrices3(val deliveryFreePrice:Double?, val prices:List<Price3?>?)
{
  override fun equals(other:Any?):Boolean
  {
    if(this === other)
      return true
    if(other !is CustomPrices3)
      return false

    if(deliveryFreePrice != other.deliveryFreePrice)
      return false
    if(prices != other.prices)
      return false
    return true
  }

  override fun hashCode():Int
  {
    // A null field adds 0, so an instance with both fields null hashes to 0 and equals any other
    // such instance.
    var result = deliveryFreePrice?.hashCode() ?: 0
    result = 31 * result + (prices?.hashCode() ?: 0)
    return result
  }

  override fun toString():String = "Custom_prices(delivery_free_price=${deliveryFreePrice}, prices=$prices)"
}
