/*
 * Declares the intents the search screen sends, all subclasses of the abstract SearchEvent, and
 * the navigation events sent back. Those events share no supertype, so receivers match them by
 * type.
 */
package app.navigation2

import app.model.BrandRequestModel
import app.model.CategoryModel
import app.model.ProductModel

/** What the search screen asks of SearchViewModel (its handleIntent). */
abstract class SearchEvent

/**
 * As data classes, two intents with equal fields compare equal.
 */
data class AddToCart(val productItem: ProductModel, val updatedQuantity: Int) : SearchEvent()
data class AddToFavorite(val product: ProductModel) : SearchEvent()
data class BrandClick(val brand: BrandRequestModel, val category: CategoryModel) : SearchEvent()
data class ChangeInstallation(val clickedItemId: Int, val productItem: ProductModel) : SearchEvent()
data class ChangeWarranty(val clickedItemId: Int, val productItem: ProductModel) : SearchEvent()
data class DismissWarrantyPopup(val productItem: ProductModel?) : SearchEvent()
data class ProductItemClick(val product: ProductModel) : SearchEvent()

/** Where SearchViewModel sends the screen (its sendEvent). */
data class NavigateToSearchResult(val query: String)
data class NavigateToBrandScreen(val brand: BrandRequestModel, val category: CategoryModel)
/**
 * SearchRoute reads only urlKey, productId and title of these fields.
 */
data class NavigateToProductDetails(
    val urlKey: String,
    val categoryId: String?,
    val brandId: String?,
    val title: String,
    val productId: String,
)
