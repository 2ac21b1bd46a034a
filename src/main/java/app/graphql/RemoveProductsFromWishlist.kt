/*
 * Pairs the updated Wishlist4 with a non-null list of UserError entries, any of which may be null.
 */
package app.graphql

data class RemoveProductsFromWishlist(
    val wishlist: Wishlist4,
    val userErrors: List<UserError?>,
) {
    override fun toString(): String {
        return "RemoveProductsFromWishlist(wishlist=$wishlist, user_errors=$userErrors)"
    }
}
