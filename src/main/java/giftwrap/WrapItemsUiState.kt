/*
 * Screen state for choosing items to wrap: guest flag, loading flags, all products, the current
 * selection and the last tapped product.
 */
package giftwrap

import app.model.CartProductModel
import status.LoadStatus

data class WrapItemsUiState(
    val isGuest: Boolean,
    val loading: Boolean,
    val contentViewState: LoadStatus,
    val items: List<CartProductModel>,
    val selectedItems: List<CartProductModel>,
    val clickedItem: CartProductModel?,
)
