/*
 * Lists the requests the home screen sends to its view model. A request that needs no data is a
 * singleton object, and the others are data classes that carry the product, category, banner,
 * order id or wishlist id their handler needs.
 */
package app.event

import app.model.BannerClickItemModel
import app.model.BrandRequestModel
import app.model.CategoryModel
import app.model.ProductModel

/** What the home screen asks of HomeViewModel (handleIntent). */
sealed class HomeRequest {
    object ViewModelInitiated : HomeRequest()
    object RefreshPage : HomeRequest()
    /**
     * Data classes compare by their fields, so two AddToCart requests with the same quantity and
     * product are equal.
     */
    data class AddToCart(val updatedQuantity: Int, val productItem: ProductModel) : HomeRequest()
    data class BannerClick(val bannerClickItem: BannerClickItemModel) : HomeRequest()
    data class ProductItemClick(val product: ProductModel) : HomeRequest()
    object LoyaltyNumberUpdate : HomeRequest()
    data class CategoryItemClick(val category: CategoryModel) : HomeRequest()
    /**
     * A brand click carries the category as well as the brand.
     */
    data class BrandClick(val brand: BrandRequestModel, val category: CategoryModel) : HomeRequest()
    object FavoriteAddEvent : HomeRequest()
    object ExpressDeliveryReload : HomeRequest()
    data class ExpressDeliveryItemClick(val orderId: String) : HomeRequest()
    data class AddToFavorite(val product: ProductModel) : HomeRequest()
    /**
     * Removal goes by the wishlist entry's id, while AddToFavorite takes the whole product.
     */
    data class RemoveFromFavorite(val wishlistItemId: String) : HomeRequest()
    object FavoriteRemoveEvent : HomeRequest()
    object Checkout : HomeRequest()
    data class UpdateItemQuantity(val updatedQuantity: Int, val item: ProductModel) : HomeRequest()
    object ProceedToPayment : HomeRequest()
    /**
     * The installation and warranty changes carry an Int clickedItemId along with the product it
     * belongs to.
     */
    data class ChangeInstallation(val clickedItemId: Int, val productItem: ProductModel) : HomeRequest()
    data class ChangeWarranty(val clickedItemId: Int, val productItem: ProductModel) : HomeRequest()
    data class DismissWarrantyPopup(val productItem: ProductModel) : HomeRequest()
}
