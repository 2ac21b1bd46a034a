package com.dralavel.product.presentation.ui

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.platform.LocalHapticFeedback
import app.cart.AnimatedContentBuilder
import app.catalog.model.ViewType
import app.ui.product.productRows
import compare.RemoveFromFavorite
import compare.SearchProductListUiState
import kotlin.jvm.internal.Ref
import productlist.FavoriteRemoveEvent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import app.cart.AnimatedSectionContent
import app.cart.update.ProductSectionsLambda
import app.catalog.model.SortModel
import app.payment.CategoryComposables
import bottomsheet.AppBottomSheet
import compare.ProductAction
import productlist.ClearCompareList
import productlist.RemoveFromCompare
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.catalog.model.FilterByModel
import app.compose.CollectEvents
import app.model.ProductModel
import app.navigation.BrowseScreen
import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import compare.ChangeInstallation
import compare.ChangeSortBy
import compare.ChangeWarranty
import compare.CompareNowClicked
import compare.DismissWarrantyPopup
import compare.NavigateToCompare
import compare.NavigateToFilter
import compare.LayoutSwitchClicked
import app.compose.screens.GridItemContent
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import app.ui.compose5.ViewTypeSelector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import productlist.AddOnsConfirmed
import compare.AddToCart
import amazon.billing.ProductDetailsSheet
import app.ui.screen.BottomSheet
import productlist.BackClicked
import productlist.CartClicked
import productlist.FilterClicked
import productlist.LoyaltyNumberUpdate
import productlist.NavigateBack
import productlist.NavigateToCart
import productlist.OrderDetailReloadAction
import status.LoadStatus

/**
 * The search results screen (SearchProductListScreen.route, "arg_search_query"): SearchProductListViewModel's products
 * page by page, its sorts, filters, compare list and the add-ons popup. [productFilters], [minPrice] and [maxPrice] are
 * what the filter screen hands back (the entry's saved state): when present they are applied once. The view model's
 * effects go to the nav graph: [onBack], [onCart], [onCompare], [onFilter] (filters, min, max) and a product's click
 * to [onProductClick].
 */
@Composable
fun SearchProductListDestination(
    paddingValues: PaddingValues,
    productFilters: List<*>?,
    minPrice: String?,
    maxPrice: String?,
    onBack: () -> Unit,
    onCart: () -> Unit,
    onCompare: (BrowseScreen) -> Unit,
    onFilter: (List<*>, String?, String?) -> Unit,
    onProductClick: (ProductModel) -> Unit,
) {
    val activity = LocalContext.current as ComponentActivity
    val viewModel: SearchProductListViewModel = viewModel(factory = activity.defaultViewModelProviderFactory)
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val state by uiState
    CollectEvents(viewModel.eventFlow) { event ->
        when (event) {
            NavigateBack -> onBack()
            NavigateToCart -> onCart()
            is NavigateToCompare -> onCompare(event.fromScreen)
            is NavigateToFilter -> onFilter(event.filters, event.minPrice, event.maxPrice)
            else -> Unit
        }
    }
    LaunchedEffect(productFilters, minPrice, maxPrice) {
        if (productFilters != null) {
            viewModel.handleIntent(LoyaltyNumberUpdate(productFilters.filterIsInstance<FilterByModel>(), minPrice, maxPrice))
        }
    }
    @Suppress("UNCHECKED_CAST")
    val pagedFlow = remember(state.products) { (state.products as Flow<PagingData<ProductModel>>?) ?: emptyFlow() }
    val products = pagedFlow.collectAsLazyPagingItems()
    var sortShown by rememberSaveable { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().padding(paddingValues)) {
        // The first commit's header (ProductSectionsLambda, search): back, the query, sort, filter, the cart's count.
        ProductSectionsLambda({ sortShown = true }, { viewModel.handleIntent(FilterClicked) }, { viewModel.handleIntent(BackClicked) }, uiState, 3)()
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            // The first commit's grid/list switch row (FeedComposables.ViewTypeSelector), titled with the result count.
            ViewTypeSelector(Modifier.weight(1f).padding(8.dp).testTag("layout_switch"), state.productCount?.let { "($it)" } ?: "", state.productsViewType) {
                viewModel.handleIntent(LayoutSwitchClicked(it))
            }
            TextButton(onClick = { viewModel.handleIntent(CartClicked) }, Modifier.testTag("results_cart")) { Text("Cart ${state.cartCount}") }
        }
        // The sort options in the first commit's sort sheet (CategoryComposables.SortBottomSheet).
        if (sortShown) {
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            AppBottomSheet(sheetState, { sortShown = false }) {
                CategoryComposables.SortBottomSheet(
                    sheetState, state.sortBy, state.sorts,
                    { sort -> viewModel.handleIntent(ChangeSortBy(sort as SortModel)) },
                    { sortShown = false },
                )
            }
        }
        // While the results load: the first commit's grid loading cells (GridItemContent, its first-load form), eight.
        if (state.loading || state.contentViewState == LoadStatus.Loading) {
            val cells = GridItemContent(state.productsViewType, 3)
            LazyVerticalGrid(GridCells.Fixed(if (state.productsViewType == ViewType.Grid) 2 else 1), Modifier.weight(1f).testTag("results_loading")) {
                items(8) { cells.invoke(this, it) }
            }
        }
        if (state.contentViewState is LoadStatus.Error) Text("No results", Modifier.testTag("results_error"))
        LazyColumn(Modifier.weight(1f).padding(horizontal = 8.dp)) {
            productRows(products, state.productsViewType) { product, index ->
                SearchResultItem(viewModel, state, product, index, Modifier.weight(1f).testTag("results_product"), onProductClick)
            }
        }
        // The first commit's compare bar (AnimatedSectionContent, search): the chosen products, Clear and Compare. The view
        // model has no clear-all: Clear takes each chosen product out.
        AnimatedVisibility(visible = state.compareList.isNotEmpty()) {
            AnimatedSectionContent(1, state, 0) { intent ->
                when (intent) {
                    ClearCompareList -> state.compareList.forEach { viewModel.handleIntent(RemoveFromCompare(it)) }
                    is app.cart.CompareNowClicked -> viewModel.handleIntent(CompareNowClicked(BrowseScreen.SEARCH))
                    else -> viewModel.handleIntent(intent as ProductAction)
                }
            }(this)
        }
    }
    // The warranty and installation an add needs first: the first commit's add-on sheet (ProductDetailsSheet); Continue adds
    // the product with its choices (AddOnsConfirmed), a close is DismissWarrantyPopup. Both clear the pop-up.
    state.popUpShown?.let { popup ->
        BottomSheet(rememberModalBottomSheetState(skipPartiallyExpanded = true), { viewModel.handleIntent(DismissWarrantyPopup(popup.productItem)) }) {
            ProductDetailsSheet(
                warrantyList = popup.warrantyList,
                insuranceList = popup.installationList,
                addressSummary = popup.addOnPriceData,
                updateWarranty = { viewModel.handleIntent(ChangeWarranty(it.id, popup.productItem)) },
                updateInstallation = { viewModel.handleIntent(ChangeInstallation(it.id, popup.productItem)) },
                closeBottomSheet = { viewModel.handleIntent(DismissWarrantyPopup(popup.productItem)) },
                isContinue = { viewModel.handleIntent(AddOnsConfirmed(popup.productItem)) },
            )
        }
    }
}

/**
 * One result: the first commit's item builder (app/cart/AnimatedContentBuilder) for the results' layout, with the result's
 * favourite, cart rows and compare state; its list intents go to the search view model's own (favourite add/remove,
 * add to cart, the compare toggle).
 */
@Composable
private fun SearchResultItem(
    viewModel: SearchProductListViewModel,
    state: SearchProductListUiState,
    product: ProductModel,
    index: Int,
    modifier: Modifier,
    onProductClick: (ProductModel) -> Unit,
) {
    val haptic = LocalHapticFeedback.current
    // The result's wish-list row, by its product id (as the product list and the brand list read it).
    val wish = state.wishlistLocal.firstOrNull { it.productId.toString() == product.id }
    Box(modifier) {
        AnimatedContent(targetState = state.productsViewType, label = "result") { type ->
            AnimatedContentBuilder(
                isCompact = index % 2 == 0,
                isSelected = Ref.BooleanRef().apply { element = wish != null },
                selectedOption = wish,
                cartItems = state.localProductDetails,
                product = product,
                quantity = product.apiCount ?: 0,
                options = state.compareList,
                showPrice = true,
                showBadge = true,
                showDiscount = true,
                defaultProduct = product,
                onSelect = onProductClick,
                onDelete = { viewModel.handleIntent(OrderDetailReloadAction(it)) },
                badgeCount = null,
                onDismiss = {},
                controller = 0,
                onRemove = { intent ->
                    when (intent) {
                        // The add (SearchProductListFetchJob, AddToWishList) takes the product's sku.
                        is app.cart.AddToFavorite -> viewModel.handleIntent(FavoriteRemoveEvent(intent.product.sku.orEmpty()))
                        is app.cart.RemoveFromFavorite -> viewModel.handleIntent(RemoveFromFavorite(intent.wishlistItemId))
                        // A quantity step goes to the view model's debounced cart changes (AddToCart): a first add of a
                        // product with add-ons reads them and asks for them first (SearchResultCollector).
                        is app.cart.UpdateItemQuantity -> viewModel.handleIntent(AddToCart(intent.item, intent.updatedQuantity))
                    }
                },
                state = haptic,
            )(this, type)
        }
    }
}
