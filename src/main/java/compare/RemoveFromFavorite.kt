/*
 * Product action holding a wishlist item id, kept as a String.
 */
package compare

data class RemoveFromFavorite(
    val wishlistItemId: String
) : ProductAction()
