/*
 * Carries an optional absolute discount amount and an optional percentage, compared by value.
 */
package app.cart.graphql

class Discount1(val amountOff:Double?, val percentOff:Double?)
{
  override fun equals(other:Any?):Boolean
  {
    if(this === other)
      return true
    if(other !is Discount1)
      return false

    if(amountOff != other.amountOff)
      return false
    if(percentOff != other.percentOff)
      return false
    return true
  }

  override fun hashCode():Int
  {
    // Example: amountOff 5.0 and percentOff null give 31 * 5.0.hashCode() + 0.
    var result = amountOff?.hashCode() ?: 0
    result = 31 * result + (percentOff?.hashCode() ?: 0)
    return result
  }

  override fun toString():String = "Discount1(amount_off=${amountOff}, percent_off=${percentOff})"
}
