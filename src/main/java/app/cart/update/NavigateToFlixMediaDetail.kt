/*
 * Product-details event whose only payload is a URL string to navigate to.
 */
package app.cart.update

data class NavigateToFlixMediaDetail(val url: String) : ProductDetailsEvent()
