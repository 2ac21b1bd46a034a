/*
 * Carries the chosen products; unlike its neighbours, it does not extend WrapItemsEvent.
 */
package giftwrap

import app.model.CartProductModel

data class NavigateToGiftWrap(val item: List<CartProductModel>)
