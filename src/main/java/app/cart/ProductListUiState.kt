/*
 * Holds everything a product listing screen renders as one immutable snapshot. That covers the
 * paged product stream, filter and sort choices, and banners and category rows. It also covers
 * compare, wishlist and cart selections, cart totals, and which bottom sheet or popup is open. As
 * a data class, it is changed by copy, so each change gives a new value whose equality covers
 * every field. The no-argument constructor builds the starting state: fields with defaults keep
 * them, and the rest are set to null, false, zero, grid or hidden.
 */
package app.cart

import app.catalog.model.ProductMainCategoryModel
import app.catalog.model.SortModel
import app.catalog.model.ViewType
import app.catalog.model.BottomSheetId
import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingData
import app.catalog.model.FilterByModel as FilterDropdownModel
import app.model.BannerModel as PlatformBannersModel
import app.model.HomeComponentItem as DynamicComponentModel
import app.cart.graphql.ProductDetails
import app.model.ProductOptionsModel
import app.model3.CartDbModel
import app.model3.WishlistDbModel
import errors.ErrorState
import app.model.ProductModel
import app.navigation.BrowseScreen
import app.product.coroutines.ListingPopupModel
import status.LoadStatus

/**
 * Every call to the primary constructor must pass each parameter that has no default, and the
 * secondary constructor below supplies all of them. A new field without a default must therefore
 * also be added there, or that constructor stops compiling. products is a Flow of PagingData, so
 * the listing is collected from a stream rather than held as a list. minSelectedValue and
 * maxSelectedValue are kept as strings, not numbers.
 */
data class ProductListUiState(
    val fromScreen: BrowseScreen,
    val title: String?,
    val products: Flow<PagingData<ProductModel>>?,
    val updatedItem: ProductModel?,
    val filters: List<FilterDropdownModel>?,
    val minSelectedValue: String?,
    val maxSelectedValue: String?,
    val banners: List<PlatformBannersModel>?,
    val selectedCategoryId: String?,
    val categories: List<ProductMainCategoryModel>?,
    val configuration: List<DynamicComponentModel>?,
    val compareList: List<ProductModel> = emptyList(),
    val sorts: List<SortModel>?,
    val sortBy: SortModel?,
    val productCount: Int?,
    val isShowCompare: Boolean,
    val isEnableCompare: Boolean,
    val productsViewType: ViewType,
    val alertStatus: Boolean,
    val contentViewState: LoadStatus,
    val loading: Boolean,
    val compareLoading: Boolean,
    val brandTopSectionList: List<DynamicComponentModel>?,
    val clickedItem: ProductMainCategoryModel?,
    // Always null in practice; kept so equality and the string form include it
    val clickedSubItem: Any? = null,
    val selectedSubItemIds: List<String> = emptyList(),
    val cartCount: Int,
    val cartPriceTotal: Double,
    val warrantyList: List<WarrantyModel>?,
    val installationList: List<InstallationList>?,
    val sheetId: BottomSheetId,
    val wishlistLocal: List<Int> = emptyList(),
    val localProductDetails: List<ProductDetails> = emptyList(),
    val popUpShown: ListingPopupModel?,
    val visibleItemIndex: Int,
    // The list's load error, the pagination footer, the filter bar and the chosen category row (the view model's)
    val error: ErrorState = ErrorState.None,
    val shouldShowPagination: Boolean = true,
    val isFilterExpanded: Boolean = false,
    val selectedCategory: ProductMainCategoryModel? = null,
    val subCategoryId: String? = null,
    val selectedWishList: List<WishlistDbModel> = emptyList(),
    val selectedCartList: List<CartDbModel> = emptyList(),

    ) {
    /** The screen's first state: from the home page, nothing loaded yet, grid layout, no sheet shown. */
    constructor() : this(
        fromScreen = BrowseScreen.HOME, title = null, products = null, updatedItem = null, filters = null,
        minSelectedValue = null, maxSelectedValue = null, banners = null, selectedCategoryId = null, categories = null,
        configuration = null, sorts = null, sortBy = null, productCount = null, isShowCompare = false,
        isEnableCompare = false, productsViewType = ViewType.Grid, alertStatus = false, contentViewState = LoadStatus.Idle,
        loading = false, compareLoading = false, brandTopSectionList = null, clickedItem = null, cartCount = 0,
        cartPriceTotal = 0.0, warrantyList = null, installationList = null, sheetId = BottomSheetId.HIDE,
        popUpShown = null, visibleItemIndex = 0,
    )
}

