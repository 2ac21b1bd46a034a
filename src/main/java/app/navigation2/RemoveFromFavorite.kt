/*
 * SearchEvent holding one wishlist item id; equal ids give equal events.
 */
package app.navigation2

data class RemoveFromFavorite(val wishlistItemId: String) : SearchEvent()
