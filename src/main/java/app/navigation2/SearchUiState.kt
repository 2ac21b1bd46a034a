/*
 * Immutable snapshot of the search screen. It holds the load status, the query text field value
 * and the screen data. It also carries the brand and suggestion lists, any popup shown, and local
 * wishlist and cart rows. The last fields are a recently updated product and the cart's item count
 * and price total.
 */
package app.navigation2

import app.catalog.model.SearchScreenInfoModel
import app.catalog.model.SearchSuggestedContentModel
import app.model.ProductModel
import app.model3.CartDbModel
import app.model3.WishlistDbModel
import app.product.coroutines.ListingPopupModel
import androidx.compose.ui.text.input.TextFieldValue
import status.LoadStatus
import app.product.coroutines.BrandItem

/**
 * As a data class, equality covers every field, so copying with one new value gives an unequal
 * state.
 */
data class SearchUiState(
    val items: List<Any?>,
    val loading: Boolean,
    val contentViewState: LoadStatus,
    val queryFieldValue: TextFieldValue,
    val data: SearchScreenInfoModel?,
    val brandList: List<BrandItem>?,
    val suggestedList: List<String>?,
    val popUpShown: ListingPopupModel?,
    val isSuggestionContentShowing: Boolean,
    val suggestedContentModel: SearchSuggestedContentModel?,
    val wishlistLocal: List<WishlistDbModel>,
    val localProducts: List<CartDbModel>,
    val updatedItem: ProductModel?,
    val cartCount: Int,
    val cartPriceTotal: Double,
)
