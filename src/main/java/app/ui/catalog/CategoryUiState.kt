package app.ui.catalog

import app.catalog.model.CategoryListDataModel
import app.catalog.model.CategorySubContentModel
import app.model.BannerModel
import status.LoadStatus

/**
 * The categories screen: the category tabs (mainCategory) and the selected one, the cart count shown
 * in the top bar (checkoutPayload), and the selected tab's blocks: sub-categories, brands, banners.
 */
data class CategoryUiState(
    val isGuest: Boolean,
    val loading: Boolean,
    val contentViewState: LoadStatus,
    val mainCategory: List<CategoryListDataModel>,
    val selectedTabItem: CategoryListDataModel?,
    val checkoutPayload: Int,
    val subCategoryItem: CategorySubContentModel?,
    val subCategoryBrandItem: CategorySubContentModel?,
    val banner: List<BannerModel>?,
    val parentBannersList: LoadStatus?,
)
