package app.config

/**
 * Intent: user removes item by wishlist entry ID.
 */
data class RemoveFromFavorite(val wishlistItemId: String) : WishListAction()
