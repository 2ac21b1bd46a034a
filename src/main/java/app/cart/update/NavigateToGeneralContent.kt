/*
 * Product-details event whose only payload is a content type string.
 */
package app.cart.update

data class NavigateToGeneralContent(val type: String) : ProductDetailsEvent()
