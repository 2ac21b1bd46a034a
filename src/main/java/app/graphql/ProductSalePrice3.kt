/*
 * Holds a sale price as an optional amount and an optional currency code string, plus the GraphQL
 * __typename. Equality checks all three fields. The hash folds in currency, then value, then
 * typename with a factor of 31, and counts a null as 0.
 */
package app.graphql

class ProductSalePrice3(
    /**
     * A number expressing a monetary value
     */
    val value: Double?,
    /**
     * The currency code
     */
    val currency: String?,
    val typename: String) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductSalePrice3) return false
    if (currency != other.currency) return false
    if (value != other.value) return false
    if (typename != other.typename) return false
    return true
  }

  override fun hashCode(): Int {
    var result = currency?.hashCode() ?: 0
    result = 31 * result + (value?.hashCode() ?: 0)
    result = 31 * result + typename.hashCode()
    return result
  }

  override fun toString(): String =
      "Product_sale_price(currency=$currency, value=$value, __typename=$typename)"
}
