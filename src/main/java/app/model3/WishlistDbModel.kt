/*
 * Holds one wishlist entry: a string id, an optional sku, a name and a numeric productId.
 */
package app.model3

data class WishlistDbModel(
        val id: String,
        val sku: String?,
        val name: String,
        val productId : Int
)
