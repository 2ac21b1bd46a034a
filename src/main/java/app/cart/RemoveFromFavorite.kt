/*
 * ListRequest carrying a wishlist item id as a string, not a product.
 */
package app.cart

data class RemoveFromFavorite(val wishlistItemId: String) : ListRequest()
