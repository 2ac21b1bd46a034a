package com.dralavel.product.presentation.ui

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalHapticFeedback
import app.cart.AnimatedContentBuilder
import app.cart.update.ProductSectionsLambda
import app.catalog.model.SortModel
import app.catalog.model.TitleSectionModel
import app.ui.product.productRows
import app.compose.screens.BrandListUiState
import app.compose.screens.LayoutSwitchClicked
import app.ui.compose5.ViewTypeSelector
import app.model3.CartDbModel
import app.payment.CategoryComposables
import bottomsheet.AppBottomSheet
import com.dralavel.product.presentation.viewmodel.changeSortBy
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import amazon.billing.ProductDetailsSheet
import app.ui.screen.BottomSheet
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.compose.CollectEvents
import app.compose.screens.AddToCart
import app.compose.screens.AddToFavorite
import app.compose.screens.BannerClick
import app.compose.screens.BrandItemClicked
import app.compose.screens.ChangeInstallation
import app.compose.screens.ChangeWarranty
import app.compose.screens.NavigateToBrandScreen
import app.compose.screens.NavigateToDetail
import app.compose.screens.NavigateToProductList
import app.compose.screens.NavigateToStaticPage
import app.compose.screens.RemoveFromFavorite
import app.compose.screens.UpdateItemQuantity
import app.model.BannerClickItemModel
import app.model.BannerModel
import app.model.CategoryModel
import app.model.ProductModel
import app.model3.WishlistDbModel
import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import contract.BackClicked
import contract.DismissPopup
import contract.NavigateBack
import contract.ReloadClicked
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import status.LoadStatus

/*
 * The brand_list_screen destination: BrandListViewModel's state and intents on screen, and its navigation effects
 * handed to the graph's callbacks.
 */

/**
 * A brand's products: its banners and categories, the paged products (favourite, cart quantity), the warranty and
 * installation choice before an add, and reload on error. The callbacks are the graph's routes for the view model's
 * effects: back, a product's page, a category's product list, a brand's product list, a static CMS page
 * (cmsVariable, title); [onSearch] opens the search screen with the brand's search prefix.
 */
@Composable
fun BrandListDestination(
    padding: PaddingValues,
    onBack: () -> Unit,
    onProductClick: (ProductModel) -> Unit,
    onProductList: (CategoryModel) -> Unit,
    onBrand: (CategoryModel) -> Unit,
    onStaticPage: (String, String) -> Unit,
    onSearch: (String) -> Unit,
) {
    val viewModel: BrandListViewModel =
        viewModel(factory = (LocalContext.current as ComponentActivity).defaultViewModelProviderFactory)
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val state by uiState
    CollectEvents(viewModel.eventFlow) { effect ->
        when (effect) {
            NavigateBack -> onBack()
            is NavigateToDetail -> onProductClick(effect.item)
            is NavigateToProductList -> onProductList(effect.item)
            is NavigateToBrandScreen -> onBrand(effect.category)
            is NavigateToStaticPage -> onStaticPage(effect.cmsVariable, effect.title)
        }
    }
    @Suppress("UNCHECKED_CAST")
    val pagingFlow = remember(state.products) { (state.products as Flow<PagingData<ProductModel>>?) ?: emptyFlow() }
    val products = pagingFlow.collectAsLazyPagingItems()
    var sortShown by rememberSaveable { mutableStateOf(false) }

    Column(Modifier.fillMaxSize().padding(padding).testTag("brand_list_screen")) {
        // The first commit's brands header (ProductSectionsLambda 2): "Brands", sort, filter, the cart's count. Its sort opens the
        // sort sheet; BrandListViewModel has no filter work, so its filter does nothing; it has no back (kept in the row below).
        ProductSectionsLambda({ sortShown = true }, {}, { viewModel.onIntent(BackClicked) }, uiState, 2)()
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { viewModel.onIntent(BackClicked) }) { Text("<") }
            Text(state.title ?: "", Modifier.weight(1f))
            TextButton(onClick = { onSearch(viewModel.brandSearchPrefix) }, Modifier.testTag("brand_list_search")) { Text("Search") }
        }
        if (state.loading) CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        // The sort options in the first commit's sort sheet (CategoryComposables.SortBottomSheet); a pick reloads the products in that order.
        if (sortShown) {
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            AppBottomSheet(sheetState, { sortShown = false }) {
                CategoryComposables.SortBottomSheet(sheetState, state.sortBy, state.sorts, { sort -> viewModel.changeSortBy(sort as SortModel) }, { sortShown = false })
            }
        }
        val status = state.contentViewState
        if (status is LoadStatus.Error) {
            Button(onClick = { viewModel.onIntent(ReloadClicked) }, Modifier.align(Alignment.CenterHorizontally)) {
                Text("Retry")
            }
        }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(state.banners.orEmpty().filterIsInstance<BannerModel>()) { banner ->
                Text(banner.title ?: banner.media, Modifier.clickable {
                    viewModel.onIntent(BannerClick(BannerClickItemModel(
                        banner.targetType, banner.targetCategoryId, banner.static, banner.targetBrandId, banner.title,
                    )))
                })
            }
            items(state.categories.orEmpty().filterIsInstance<CategoryModel>()) { category ->
                TextButton(onClick = { viewModel.onIntent(BrandItemClicked(category)) }) { Text(category.name ?: "") }
            }
        }
        // The first commit's grid/list switch row (FeedComposables.ViewTypeSelector), titled with the product count.
        ViewTypeSelector(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).testTag("layout_switch"), state.productCount?.let { "($it)" } ?: "", state.productsViewType) {
            viewModel.onIntent(LayoutSwitchClicked(it))
        }
        LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
            productRows(products, state.productsViewType) { product, index ->
                BrandListItem(viewModel, state, product, index, Modifier.weight(1f).testTag("product_$index"), onProductClick)
            }
        }
    }
    // The warranty and installation an add needs first: the first commit's add-on sheet (ProductDetailsSheet). The view model
    // clears the pop-up only on DismissPopup, so Continue sends it before the add with the choices (AddToCart: once the add
    // runs, the view model drops intents while it loads).
    val popup = state.popUpShown
    if (popup != null) {
        BottomSheet(rememberModalBottomSheetState(skipPartiallyExpanded = true), { viewModel.onIntent(DismissPopup) }) {
            ProductDetailsSheet(
                warrantyList = popup.warrantyList,
                insuranceList = popup.installationList,
                addressSummary = popup.addOnPriceData,
                updateWarranty = { viewModel.onIntent(ChangeWarranty(it.id, popup.productItem)) },
                updateInstallation = { viewModel.onIntent(ChangeInstallation(it.id, popup.productItem)) },
                closeBottomSheet = { viewModel.onIntent(DismissPopup) },
                isContinue = {
                    viewModel.onIntent(DismissPopup)
                    viewModel.onIntent(AddToCart(popup.productItem, popup.updatedQuantity))
                },
            )
        }
    }
}

/**
 * One product: the first commit's item builder (app/cart/AnimatedContentBuilder) for the list's layout, with its favourite and
 * cart rows; its favourite and quantity intents go to BrandListViewModel's own. Its compare toggle does nothing: the view model
 * has no compare list.
 */
@Composable
private fun BrandListItem(
    viewModel: BrandListViewModel,
    state: BrandListUiState,
    product: ProductModel,
    index: Int,
    modifier: Modifier,
    onProductClick: (ProductModel) -> Unit,
) {
    val haptic = LocalHapticFeedback.current
    val wish = state.wishlistLocal.filterIsInstance<WishlistDbModel>().firstOrNull { it.productId.toString() == product.id }
    Box(modifier) {
        AnimatedContent(targetState = state.productsViewType, label = "brand_product") { type ->
            AnimatedContentBuilder(
                isCompact = index % 2 == 0,
                isSelected = Ref.BooleanRef().apply { element = wish != null },
                selectedOption = wish,
                cartItems = state.localProductDetails.filterIsInstance<CartDbModel>(),
                product = product,
                quantity = product.apiCount ?: 0,
                options = state.compareList.filterIsInstance<TitleSectionModel>(),
                showPrice = true,
                showBadge = true,
                showDiscount = true,
                defaultProduct = product,
                onSelect = onProductClick,
                onDelete = {},
                badgeCount = null,
                onDismiss = {},
                controller = 0,
                onRemove = { intent ->
                    when (intent) {
                        is app.cart.AddToFavorite -> viewModel.onIntent(AddToFavorite(intent.product))
                        is app.cart.RemoveFromFavorite -> viewModel.onIntent(RemoveFromFavorite(intent.wishlistItemId))
                        is app.cart.UpdateItemQuantity -> viewModel.onIntent(UpdateItemQuantity(intent.item, intent.updatedQuantity))
                    }
                },
                state = haptic,
            )(this, type)
        }
    }
}
