package app.nav.routes

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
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
import app.model.ProductModel
import app.navigation2.NavigateToBrandScreen
import app.navigation2.NavigateToProductDetails
import app.navigation2.NavigateToSearchResult
import app.navigation2.ProductItemClick
import app.navigation2.QueryChanged
import app.navigation2.SearchClicked
import app.navigation2.SuggestedBottomItemClicked
import com.dralavel.product.presentation.viewmodel.SearchViewModel
import contract.NavigateBack
import search.BackClicked

/**
 * The search screen ("search_screen?arg_search_query"): SearchViewModel's query field, its
 * suggestions and products. Its events go to the nav graph's callbacks: [onNavigateBack] goes
 * back, [onLoadDeliveryOptions] opens the search results for a query (SearchProductListScreen),
 * [onLoadStores] a brand's list (BrandListScreen with the category), [onNavigateToBrandList] the
 * shop-by-brand screen and [onNavigateToPromo] a product's summary (url key, id, name, image,
 * short spec).
 */
@Composable
fun SearchRoute(
    navHost: PaddingValues,
    onNavigateBack: () -> Unit,
    onLoadDeliveryOptions: (String) -> Unit,
    onLoadStores: (CategoryModel?) -> Unit,
    onNavigateToBrandList: () -> Unit,
    onNavigateToPromo: (String, String, String, String, String) -> Any?,
) {
    val activity = LocalContext.current as ComponentActivity
    val viewModel: SearchViewModel = viewModel(factory = activity.defaultViewModelProviderFactory)
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    CollectEvents(viewModel.eventFlow) { event ->
        when (event) {
            is NavigateToSearchResult -> onLoadDeliveryOptions(event.query)
            is NavigateToBrandScreen -> onLoadStores(event.category)
            is NavigateToProductDetails -> onNavigateToPromo(event.urlKey, event.productId, event.title, "", "")
            NavigateBack -> onNavigateBack()
            else -> Unit
        }
    }
    Column(Modifier.fillMaxSize().padding(navHost).padding(8.dp)) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = { viewModel.handleIntent(BackClicked) }, Modifier.testTag("search_back")) { Text("<") }
            OutlinedTextField(
                value = state.queryFieldValue,
                onValueChange = { viewModel.handleIntent(QueryChanged(it)) },
                modifier = Modifier.weight(1f).testTag("search_field"),
                singleLine = true,
            )
            TextButton(onClick = { viewModel.handleIntent(SearchClicked(state.queryFieldValue.text)) }, Modifier.testTag("search_go")) {
                Text("Search")
            }
        }
        TextButton(onClick = onNavigateToBrandList, Modifier.testTag("search_shop_by_brand")) { Text("Shop by brand") }
        if (state.loading) CircularProgressIndicator()
        LazyColumn {
            items(state.suggestedList.orEmpty()) { suggestion ->
                Text(suggestion, Modifier.fillMaxWidth().clickable { viewModel.handleIntent(SuggestedBottomItemClicked(suggestion)) }
                    .padding(8.dp).testTag("search_suggestion"))
            }
            items(state.items.filterIsInstance<ProductModel>()) { product ->
                Text(product.name.orEmpty(), Modifier.fillMaxWidth().clickable { viewModel.handleIntent(ProductItemClick(product)) }
                    .padding(8.dp).testTag("search_product"))
            }
        }
    }
}
