package app.ui2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.brand.mapping.CategoryBlockKind
import app.brand.mapping.parseCategoryType
import app.brand.mapping.toConfigDto
import app.catalog.model.CategoryListDataModel
import app.common.error.ErrorInfo
import app.compose.CollectEvents
import app.model.CategoryModel
import app.payment.CategoriesViewState
import app.payment.CategoryComposables
import app.ui.catalog.CategorySubItemClick
import app.ui.catalog.CategoryUiState
import app.ui.catalog.NavigateToBrandListScreen
import app.ui.catalog.NavigateToProductListScreen
import com.dralavel.product.presentation.viewmodel.CategoryViewModel
import state.UiState
import status.LoadStatus

/** Screens of the category tab. */
object AppHelpers {

    /**
     * The category tab ("category_screen"): the first commit's CategoriesScreen on CategoryViewModel.
     * The parameter names are the nav graph's (app/nav/routes/ScreenContentBuilder):
     * [onLoadCategoryTree] opens a category's product list and [onLoadBrandTree] a brand list (the
     * view model's NavigateToProductListScreen / NavigateToBrandListScreen). CategoriesScreen has no
     * top bar, so the back arrow's [onNavigateToCategory], the cart's [onProductLongClicked] and the
     * wish list's [onNavigateToBrandDetail] have no control on this page.
     */
    @Composable
    fun CategoryScreen(
        modifier: Modifier?,
        navHost: PaddingValues,
        onNavigateToCategory: () -> Unit,
        onProductLongClicked: () -> Unit,
        onLoadCategoryTree: (CategoryModel?) -> Unit,
        onNavigateToBrandDetail: () -> Unit,
        onLoadBrandTree: (CategoryModel?) -> Unit,
    ) {
        val activity = LocalContext.current as ComponentActivity
        val viewModel: CategoryViewModel = viewModel(factory = activity.defaultViewModelProviderFactory)
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        CollectEvents(viewModel.eventFlow) { event ->
            when (event) {
                is NavigateToProductListScreen -> onLoadCategoryTree(event.item)
                is NavigateToBrandListScreen -> onLoadBrandTree(event.item)
                else -> Unit
            }
        }
        CategoryComposables.CategoriesScreen(navHost, state.toCategoriesViewState()) { intent ->
            // A category card sends its CategoryItem: the view model opens that category's
            // product list. The button's CategoriesIntent.Continue has no action in the view model.
            if (intent is CategoryModel) {
                state.categoryBlockItems().firstOrNull { it.id == intent.id }
                    ?.let { viewModel.handleIntent(CategorySubItemClick(it)) }
            }
        }
    }

    /** The sub-categories of every main category's category block, in the server's order. */
    private fun CategoryUiState.categoryBlockItems() = mainCategory.flatMap { it.categoryBlockItems() }

    private fun CategoryListDataModel.categoryBlockItems() = subItems.orEmpty()
        .filter { parseCategoryType(it.blockType ?: "") == CategoryBlockKind.MOBILE_CATEGORY_BLOCK }
        .flatMap { it.items.orEmpty() }

    /**
     * CategoriesScreen's view of the state: each main category's sub-categories in pages of four
     * (the cards of one page), the load state of the categories, and the view model's loading flag.
     */
    private fun CategoryUiState.toCategoriesViewState() = CategoriesViewState(
        state = when (val content = contentViewState) {
            LoadStatus.Loaded -> UiState.Success
            is LoadStatus.Error -> (content.error as? ErrorInfo)?.let { UiState.Error(it) } ?: UiState.Loading
            else -> UiState.Loading
        },
        categories = mainCategory.flatMap { main -> main.categoryBlockItems().mapNotNull { it.toConfigDto() }.chunked(4) },
        isLoading = loading,
    )
}
