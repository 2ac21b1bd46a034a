/*
 * Cart event requesting navigation to a media details page by URL.
 */
package app.cart.update

data class NavigateToFlixMediaDetails(val url: String) : CartEvent()
