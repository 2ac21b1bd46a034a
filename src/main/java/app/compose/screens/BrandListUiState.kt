/*
 * Holds one immutable snapshot of the brand listing screen's state. Changes are made by building a
 * new instance, usually with `copy`. Several collections are typed `List<Any>` and `products` is a
 * `Flow<*>?`, so readers must cast their elements. The nullable fields have no value until it is
 * supplied.
 */
package app.compose.screens

import kotlinx.coroutines.flow.Flow
import app.catalog.model.SortModel
import app.catalog.model.ViewType
import status.LoadStatus
import app.product.coroutines.ListingPopupModel
import app.model.ProductModel
import app.navigation.BrowseScreen

/**
 * Data class equality compares every property. For example, a copy that changes only `cartCount`
 * from 2 to 3 compares unequal to the state it came from.
 */
data class BrandListUiState(
    val fromScreen: BrowseScreen,
    val title: String?,
    val items: List<Any>,
    val products: Flow<*>?,
    val updatedItem: ProductModel?,
    val filters: List<Any>?,
    val banners: List<Any>?,
    val categories: List<Any>?,
    val configuration: List<Any>?,
    val compareList: List<Any>,
    val sorts: List<Any>?,
    val sortBy: SortModel?,
    val productCount: Int?,
    val cartCount: Int,
    val cartPriceTotal: Double,
    val localProductDetails: List<Any>,
    val isShowCompare: Boolean,
    val isEnableCompare: Boolean,
    val productsViewType: ViewType,
    val isHeaderVisible: Boolean,
    val contentViewState: LoadStatus,
    val loading: Boolean,
    val compareLoading: Boolean,
    val popUpShown: ListingPopupModel?,
    val wishlistLocal: List<Any>,
    val categoryId: String?,
)
