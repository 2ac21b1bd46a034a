/*
 * Event that carries the full product list for the select-all action.
 */
package giftwrap

import app.model.CartProductModel

data class SelectAllItemsClicked(val item: List<CartProductModel>) : WrapItemsEvent()
