package app.cart

import app.catalog.model.ProductMainCategoryModel
import app.catalog.model.SortModel
import app.catalog.model.ViewType
import app.catalog.model.BottomSheetId
import app.flow.Flow
import app.model.ProductModel
import app.navigation.BrowseScreen
import app.product.coroutines.ListingPopupModel
import com.bumptech.glide.e_2

/**
 * Every property is a val, so a change means building a new instance, e.g. through copy(). The
 * generated equals covers every property, visibleItemIndex and loading included, so any changed
 * field gives an unequal state. Parameters with defaults sit among required ones, so leaving them
 * out needs named arguments.
 */
data class ProductListUiState(
    val fromScreen: BrowseScreen,
    val title: String?,
    val products: Flow?,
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
    val contentViewState: e_2,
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

    )
