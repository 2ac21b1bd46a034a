/*
 * Holds one cart line: a uid, a product, a quantity and optional prices. Two lines are equal only
 * when all four match.
 */
package app.graphql

class CartItem(val uid: String, val product: CartItemProduct, val quantity: Double, val prices: Prices?) {
  override fun toString(): String = "Item(uid=$uid, product=$product, quantity=$quantity, prices=$prices)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CartItem) return false

    if (uid != other.uid) return false
    if (product != other.product) return false
    // On Double, compareTo orders values totally, so NaN matches NaN and 0.0 differs from -0.0.
    // This agrees with Double.hashCode below.
    if (quantity.compareTo(other.quantity) != 0) return false
    if (prices != other.prices) return false

    return true
  }

  override fun hashCode(): Int {
    var result = uid.hashCode()
    result = 31 * result + product.hashCode()
    result = 31 * result + quantity.hashCode()
    // Only prices.price feeds the hash. A null prices and a null price both add 0.
    result = 31 * result + (prices?.price?.hashCode() ?: 0)
    return result
  }
}
