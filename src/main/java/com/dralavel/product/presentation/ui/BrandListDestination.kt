package com.dralavel.product.presentation.ui

import androidx.activity.ComponentActivity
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
import androidx.compose.material3.AlertDialog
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
    val state by viewModel.uiState.collectAsStateWithLifecycle()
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
    val favourites = state.wishlistLocal.filterIsInstance<WishlistDbModel>().map { it.productId.toString() }

    Column(Modifier.fillMaxSize().padding(padding).testTag("brand_list_screen")) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { viewModel.onIntent(BackClicked) }) { Text("<") }
            Text(state.title ?: "", Modifier.weight(1f))
            TextButton(onClick = { onSearch(viewModel.brandSearchPrefix) }, Modifier.testTag("brand_list_search")) { Text("Search") }
        }
        if (state.loading) CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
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
        LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
            items(products.itemCount) { index ->
                val product = products[index] ?: return@items
                val favourite = product.id in favourites
                Column(Modifier.fillMaxWidth().padding(8.dp).clickable { onProductClick(product) }) {
                    Text(product.name)
                    Text("${product.currency ?: ""} ${product.price}")
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        TextButton(onClick = {
                            viewModel.onIntent(
                                if (favourite) RemoveFromFavorite(product.wishlistItemId.toString()) else AddToFavorite(product)
                            )
                        }) { Text(if (favourite) "♥" else "♡") }
                        if (product.countInCart > 0) {
                            TextButton(onClick = { viewModel.onIntent(UpdateItemQuantity(product, product.countInCart - 1)) }) { Text("-") }
                            Text(product.countInCart.toString())
                        }
                        TextButton(onClick = { viewModel.onIntent(UpdateItemQuantity(product, product.countInCart + 1)) }) { Text("+") }
                    }
                }
            }
        }
    }
    val popup = state.popUpShown
    if (popup != null) {
        AlertDialog(
            onDismissRequest = { viewModel.onIntent(DismissPopup) },
            confirmButton = {
                TextButton(onClick = { viewModel.onIntent(AddToCart(popup.productItem, popup.updatedQuantity)) }) { Text("Add") }
            },
            dismissButton = { TextButton(onClick = { viewModel.onIntent(DismissPopup) }) { Text("Cancel") } },
            text = {
                Column {
                    popup.warrantyList.orEmpty().forEach { option ->
                        Text((if (option.selected) "● " else "○ ") + option.title, Modifier.clickable {
                            viewModel.onIntent(ChangeWarranty(option.id, popup.productItem))
                        })
                    }
                    popup.installationList.orEmpty().forEach { option ->
                        Text((if (option.selected) "● " else "○ ") + option.title, Modifier.clickable {
                            viewModel.onIntent(ChangeInstallation(option.id, popup.productItem))
                        })
                    }
                }
            },
        )
    }
}
