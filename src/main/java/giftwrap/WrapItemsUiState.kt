package giftwrap

import app.model.CartProductModel
import status.LoadStatus as e_2

/**
 * clickedItem is nullable; selectedItems is kept apart from items.
 */
data class WrapItemsUiState(
    val isGuest: Boolean,
    val loading: Boolean,
    val contentViewState: e_2,
    val items: List<CartProductModel>,
    val selectedItems: List<CartProductModel>,
    val clickedItem: CartProductModel?,
)
