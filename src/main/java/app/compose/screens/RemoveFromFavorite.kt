/*
 * Screen event carrying only a wishlist item id string, not a product.
 */
package app.compose.screens

internal data class RemoveFromFavorite(val wishlistItemId: String) : ScreenEvent()
