/*
 * ListRequest carrying an untyped list of items, compared element by element.
 */
package app.cart

data class CompareNowClicked(val item: List<*>): ListRequest()
