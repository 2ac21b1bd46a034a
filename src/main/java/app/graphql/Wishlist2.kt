/*
 * Wishlist reference carrying only a nullable wishlistId string.
 */
package app.graphql

data class Wishlist2(
    val wishlistId: String?,
)
