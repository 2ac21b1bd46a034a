/*
 * Event sent when the next button is pressed, carrying the products to wrap.
 */
package giftwrap

import app.model.CartProductModel

data class NextButtonClick(val items: List<CartProductModel>) : WrapItemsEvent()
