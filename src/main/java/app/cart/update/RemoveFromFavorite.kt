/*
 * Cart event removing a wishlist entry, identified by its wishlist item id.
 */
package app.cart.update

data class RemoveFromFavorite(val wishlistItemId: String) : CartEvent()
