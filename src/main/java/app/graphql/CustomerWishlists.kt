/*
 * Holds a non-null list of wishlists whose entries may be null.
 */
package app.graphql

data class CustomerWishlists(
    val wishlists: List<Wishlist3?>
) {
    override fun toString(): String {
        return "Customer(wishlists=$wishlists)"
    }
}
