/*
 * Event sent when a single cart product in the wrap list is tapped.
 */
package giftwrap

import app.model.CartProductModel

data class ItemClicked(val item: CartProductModel) : WrapItemsEvent()
