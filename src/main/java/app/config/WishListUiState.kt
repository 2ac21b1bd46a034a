package app.config

import kotlinx.coroutines.flow.Flow
import app.model.ProductModel
import app.product.coroutines.ListingPopupModel
import status.LoadStatus as AppUiUtils

/**
 * Presentation model for wish-list screen rendering.
 */
data class WishListUiState(
    val contentViewState: AppUiUtils,
    val wishLists: Flow<*>?,
    val loading: Boolean,
    val wishlistLocal: List<*>,
    val localProducts: List<*>,
    val updatedItem: ProductModel?,
    val popUpShown: ListingPopupModel?,
)
