/*
 * Holds the whole state of a product search listing as one immutable value. It covers the paged
 * products, view type, sort and filter choices, compare selection, wishlist and cart rows, open
 * bottom sheet, price range and popups. Because it is a data class, each change can be made as a
 * new snapshot with copy.
 */
package compare

import app.model3.WishlistDbModel
import app.model3.CartDbModel
import app.catalog.model.BottomSheetId
import app.catalog.model.FilterByModel
import app.catalog.model.SortModel
import app.catalog.model.ViewType
import kotlinx.coroutines.flow.Flow
import app.model.ProductModel
import app.model.ProductOptionsModel
import app.catalog.model.TitleSectionModel
import app.navigation.BrowseScreen
import app.product.coroutines.ListingPopupModel
import status.LoadStatus

/**
 * The last five parameters have defaults: isLastPage, isLoadingMore and showHeader start false,
 * and both option lists start null, so callers may omit them.
 */
data class SearchProductListUiState(
    val title: String?,
    val cartCount: Int,
    val products: Flow<*>?,
    val contentViewState: LoadStatus,
    val productsViewType: ViewType,
    val configuration: List<*>?,
    val productCount: Int?,
    val isShowCompare: Boolean,
    val isEnableCompare: Boolean,
    val compareList: List<TitleSectionModel>,
    val compareLoading: Boolean,
    val wishlistLocal: List<WishlistDbModel>,
    val localProductDetails: List<CartDbModel>,
    val loading: Boolean,
    val sorts: List<*>?,
    val filters: List<FilterByModel>?,
    val fromScreen: BrowseScreen,
    val sortBy: SortModel?,
    val sheetId: BottomSheetId,
    val minSelectedValue: String?,
    val maxSelectedValue: String?,
    val updatedItem: ProductModel?,
    val popUpShown: ListingPopupModel?,
    val cartPriceTotal: Double,
    val warrantyList: List<*>?,
    val installationList: List<*>?,
    val isLastPage: Boolean = false,
    val isLoadingMore: Boolean = false,
    val primaryOptions: List<ProductOptionsModel>? = null,
    val secondaryOptions: List<ProductOptionsModel>? = null,
    val showHeader: Boolean = false,
)
