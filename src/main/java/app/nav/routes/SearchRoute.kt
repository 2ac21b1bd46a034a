/*
 * Draws the search screen from SearchViewModel's state and routes its taps both ways. Input and
 * most taps go to the view model as intents, and the view model answers with navigation events
 * that CollectEvents turns into callback calls. Back makes this round trip too, while shop by
 * brand calls its callback directly. Under the query row, the list shows either the typed text's
 * suggestions or the fixed suggestion list, followed in either case by the state's products.
 */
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import amazon.billing.SuggestedItemField
import app.catalog.model.SuggestQueriesItem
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
import com.dralavel.com.R
import com.dralavel.product.presentation.viewmodel.SearchViewModel
import contract.NavigateBack
import search.BackClicked

/**
 * The search screen ("search_screen?arg_search_query"): SearchViewModel's query field, its
 * suggestions (the fixed ones while nothing is typed, then those of the typed text) and products.
 * Its events go to the nav graph's callbacks: [onNavigateBack] goes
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
    // As in the other routes, the context must be a ComponentActivity, whose default factory
    // builds the view model.
    val activity = LocalContext.current as ComponentActivity
    val viewModel: SearchViewModel = viewModel(factory = activity.defaultViewModelProviderFactory)
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Events not matched here are ignored. Fields a callback doesn't take, such as the brand or
    // the category and brand ids, are dropped. Product details pass urlKey, productId and title,
    // with empty strings in the last two places.
    CollectEvents(viewModel.eventFlow) { event ->
        when (event) {
            is NavigateToSearchResult -> onLoadDeliveryOptions(event.query)
            is NavigateToBrandScreen -> onLoadStores(event.category)
            is NavigateToProductDetails -> onNavigateToPromo(event.urlKey, event.productId, event.title, "", "")
            // Sent after BackClicked; in this route, only this event calls onNavigateBack.
            NavigateBack -> onNavigateBack()
            else -> Unit
        }
    }
    Column(Modifier.fillMaxSize().padding(navHost).padding(8.dp)) {
        Row(Modifier.fillMaxWidth()) {
            // Back is an intent, not the callback, so leaving waits for the view model's
            // NavigateBack.
            TextButton(onClick = { viewModel.handleIntent(BackClicked) }, Modifier.testTag("search_back")) { Text("<") }
            // The field shows the state's TextFieldValue, so its text and cursor both come back
            // from the view model after each QueryChanged.
            OutlinedTextField(
                value = state.queryFieldValue,
                onValueChange = { viewModel.handleIntent(QueryChanged(it)) },
                modifier = Modifier.weight(1f).testTag("search_field"),
                singleLine = true,
            )
            // Searches the field's text as the state holds it at the tap, which may be empty.
            TextButton(onClick = { viewModel.handleIntent(SearchClicked(state.queryFieldValue.text)) }, Modifier.testTag("search_go")) {
                Text("Search")
            }
        }
        TextButton(onClick = onNavigateToBrandList, Modifier.testTag("search_shop_by_brand")) { Text("Shop by brand") }
        // The spinner sits above the list, and the list stays drawn while loading.
        if (state.loading) CircularProgressIndicator()
        LazyColumn {
            // Chooses between the typed text's suggestions and the fixed suggestedList, a null
            // list showing no rows. A suggestion put in the field gets TextRange(it.length),
            // placing the cursor after the text: "tv" gets cursor 2.
            if (state.isSuggestionContentShowing) {
                // The typed text's suggestions (SearchEventLambda): each query in the first commit's SuggestedItemField
                // (its text searches it, its icon puts it in the field), then the suggested products.
                state.suggestedContentModel?.let { suggested ->
                    items(suggested.suggestedQueries.orEmpty().filterIsInstance<SuggestQueriesItem>()) { query ->
                        SuggestedItemField(query.itemName.orEmpty(), { viewModel.handleIntent(SearchClicked(it)) },
                            { viewModel.handleIntent(QueryChanged(TextFieldValue(it, TextRange(it.length)))) })
                    }
                    // The suggestions title sits between the queries and the products, even when
                    // both lists are empty.
                    item { Text(stringResource(R.string.suggestions_title), Modifier.padding(8.dp)) }
                    // A suggested product sends the same ProductItemClick as the result rows
                    // below.
                    items(suggested.suggestedProducts.orEmpty().filterIsInstance<ProductModel>()) { product ->
                        Text(product.name, Modifier.fillMaxWidth().clickable { viewModel.handleIntent(ProductItemClick(product)) }
                            .padding(8.dp).testTag("search_suggested_product"))
                    }
                }
            } else items(state.suggestedList.orEmpty()) { suggestion ->
                Text(suggestion, Modifier.fillMaxWidth().clickable { viewModel.handleIntent(SuggestedBottomItemClicked(suggestion)) }
                    .padding(8.dp).testTag("search_suggestion"))
            }
            // The state's products follow whichever suggestion branch is shown; only ProductModel
            // entries are drawn, and a null name shows as empty.
            items(state.items.filterIsInstance<ProductModel>()) { product ->
                Text(product.name.orEmpty(), Modifier.fillMaxWidth().clickable { viewModel.handleIntent(ProductItemClick(product)) }
                    .padding(8.dp).testTag("search_product"))
            }
        }
    }
}
