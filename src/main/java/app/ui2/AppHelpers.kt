package app.ui2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.CollectEvents
import app.model.CategoryModel
import app.ui.catalog.CategoryItemClick
import app.ui.catalog.CategorySubItemBrandClick
import app.ui.catalog.CategorySubItemClick
import app.ui.catalog.NavigateToBrandListScreen
import app.ui.catalog.NavigateToProductListScreen
import com.dralavel.product.presentation.viewmodel.CategoryViewModel

/** Screens of the category tab. */
object AppHelpers {

    /**
     * The category tab ("category_screen"): the main categories as tabs, the selected one's
     * sub-categories and brands (CategoryViewModel). The parameter names are the nav graph's
     * (app/nav/routes/ScreenContentBuilder): [onProductLongClicked] is the top bar's cart,
     * [onNavigateToBrandDetail] its wish list, [onLoadCategoryTree] opens a sub-category's product
     * list and [onLoadBrandTree] its brand list (the view model's NavigateToProductListScreen /
     * NavigateToBrandListScreen); [onNavigateToCategory] is the back arrow's.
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
        Column((modifier ?: Modifier).fillMaxSize().padding(navHost)) {
            Row(Modifier.fillMaxWidth()) {
                TextButton(onClick = onNavigateToCategory) { Text("<") }
                TextButton(onClick = onNavigateToBrandDetail, Modifier.testTag("category_wishlist")) { Text("Wish list") }
                TextButton(onClick = onProductLongClicked, Modifier.testTag("category_cart")) {
                    Text(if (state.checkoutPayload > 0) "Cart (${state.checkoutPayload})" else "Cart")
                }
            }
            if (state.loading) CircularProgressIndicator()
            LazyRow {
                items(state.mainCategory) { category ->
                    TextButton(onClick = { viewModel.handleIntent(CategoryItemClick(category)) }) {
                        Text(if (category == state.selectedTabItem) "[${category.title.orEmpty()}]" else category.title.orEmpty())
                    }
                }
            }
            LazyColumn(Modifier.padding(8.dp)) {
                state.subCategoryItem?.let { block ->
                    item { Text(block.title.orEmpty()) }
                    items(block.items.orEmpty()) { sub ->
                        Text(sub.name.orEmpty(), Modifier.fillMaxWidth().clickable { viewModel.handleIntent(CategorySubItemClick(sub)) }
                            .padding(8.dp).testTag("category_sub_item"))
                    }
                }
                state.subCategoryBrandItem?.let { block ->
                    item { Text(block.title.orEmpty()) }
                    items(block.items.orEmpty()) { brand ->
                        Text(brand.name.orEmpty(), Modifier.fillMaxWidth().clickable { viewModel.handleIntent(CategorySubItemBrandClick(brand)) }
                            .padding(8.dp).testTag("category_brand_item"))
                    }
                }
            }
        }
    }
}
