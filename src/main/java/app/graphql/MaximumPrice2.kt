/*
 * Groups a regular price, a final price and an optional discount into one value that is compared,
 * hashed and printed by all three.
 */
package app.graphql
import com.dralavel.cart.data.mapper.RegularPrice


class MaximumPrice2(
  val regularPrice: RegularPrice3,
  val finalPrice: FinalPrice5,
  val discount: DiscountAmounts2?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is MaximumPrice2) {
      return false
    }

    if (regularPrice != other.regularPrice) {
      return false
    }
    if (finalPrice != other.finalPrice) {
      return false
    }
    if (discount != other.discount) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Only discount may be null. With discount null the result is 31 * (31 * regular hash + final
    // hash).
    var result = regularPrice.hashCode()
    result = 31 * result + finalPrice.hashCode()
    result = 31 * result + (discount?.hashCode() ?: 0)
    return result
  }

  /**
   * Prints under the label Maximum_price.
   */
  override fun toString(): String =
      "Maximum_price(regular_price=${regularPrice}, final_price=${finalPrice}, discount=${discount})"
}
