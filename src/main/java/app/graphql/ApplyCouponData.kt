/*
 * Holds the parsed result of the coupon mutation: the applyCouponToCart payload, which may be
 * null. Equality and hashing follow that one field, and a null payload hashes to 0.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
class ApplyCouponData(
    /**
     * Use this mutation to apply coupon(s) to the cart.
     */
    val applyCouponToCart: ApplyCouponToCart?) : Mutation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ApplyCouponData) return false
    if (applyCouponToCart != other.applyCouponToCart) return false
    return true
  }

  override fun hashCode(): Int = applyCouponToCart?.hashCode() ?: 0

  override fun toString(): String = "Data(applyCouponToCart=$applyCouponToCart)"
}
