/*
 * Draws the promotions page from PromotionViewModel's state: a top bar, a spinner while loading,
 * and one lazy list of promotion blocks, each a title, its banners, an optional view-all link and
 * its products. The view model is only read here and never sent intents. Every tap leaves the
 * screen through one of the callbacks, and banners and view-all links are turned into a
 * CategoryModel first.
 */
package app.nav.routes

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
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
import app.catalog.model.PromotionComponentItem
import app.model.BannerModel
import app.model.CategoryModel
import app.model.ProductModel
import coil.compose.AsyncImage
import com.dralavel.product.presentation.viewmodel.PromotionViewModel

/**
 * The category tab's start screen (PromotionScreen): the promotions page of PromotionViewModel,
 * its banner and product blocks. The parameters are the nav graph's callbacks
 * (app/nav/routes/ScreenContentBuilder): back, cart, home and search ([onSearchClicked]) in the
 * top bar; a banner opens its category's product list ([onLoadBrands]), a block's "view all"
 * the category list ([onLoadProductPricing]) and a product its summary ([onLoadWishlistThumbnails]).
 * [onHistoryPress], [onLoadArticles], [onArticleClicked] and [onProductAdded3] are the graph's
 * further product, brand-list and content-page callbacks, which the page's blocks don't lead to.
 */
@Composable
fun PromotionRoute(
    navHost: PaddingValues,
    onNavigateBack: () -> Unit,
    onHistoryPress: (String, String, String, String, String) -> Any?,
    onLoadArticles: (CategoryModel) -> Unit,
    onArticleClicked: (String, String) -> Any,
    onLoadBrands: (CategoryModel) -> Unit,
    onShoppingCartClicked: () -> Unit,
    onHomeClicked: () -> Unit,
    onLoadProductPricing: (CategoryModel) -> Unit,
    onLoadWishlistThumbnails: (ProductModel) -> Unit,
    onProductAdded3: (String, String) -> Any,
    onSearchClicked: (String) -> Unit,
) {
    // The context must be a ComponentActivity or this cast throws; that activity's default factory
    // builds the view model below.
    val activity = LocalContext.current as ComponentActivity
    // viewModel() keeps the instance in the current ViewModelStoreOwner, so the same
    // PromotionViewModel survives recomposition.
    val viewModel: PromotionViewModel = viewModel(factory = activity.defaultViewModelProviderFactory)
    // Collected only while the lifecycle is at least STARTED; each new state recomposes this
    // function.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // A banner's category. A null targetCategoryId gives an empty id while targetCategoryId itself
    // stays null; targetCategoryId "12" with title "Sale" gives id "12", name "Sale", target "12".
    val bannerCategory = { banner: BannerModel ->
        CategoryModel(id = banner.targetCategoryId.orEmpty(), name = banner.title, targetCategoryId = banner.targetCategoryId)
    }
    Column(Modifier.fillMaxSize().padding(navHost)) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = onNavigateBack, Modifier.testTag("promotion_back")) { Text("<") }
            TextButton(onClick = onHomeClicked, Modifier.testTag("promotion_home")) { Text("Home") }
            TextButton(onClick = onShoppingCartClicked, Modifier.testTag("promotion_cart")) {
                // The count shows only above zero: 3 gives "Cart (3)", while 0 gives just "Cart".
                Text(if (state.cartCount > 0) "Cart (${state.cartCount})" else "Cart")
            }
            TextButton(onClick = { onSearchClicked("") }, Modifier.testTag("promotion_search")) { Text("Search") }
        }
        // The spinner sits above the list rather than replacing it, so the previous blocks stay
        // visible while loading.
        if (state.loading) CircularProgressIndicator()
        LazyColumn(Modifier.padding(8.dp)) {
            // Only PromotionComponentItem entries become blocks; any other item type is skipped
            // without a row.
            state.items.filterIsInstance<PromotionComponentItem>().forEach { block ->
                item { Text(block.title.orEmpty()) }
                // Plain banners come first, then mega-star ones; a null list counts as empty, and
                // null entries are dropped just below.
                val banners = block.promotionBanner.orEmpty() + block.promotionMegaStarBanner.orEmpty()
                items(banners.filterNotNull()) { banner ->
                    AsyncImage(banner.media, banner.title, Modifier.fillMaxWidth().height(160.dp).clickable { onLoadBrands(bannerCategory(banner)) }
                        .padding(8.dp).testTag("promotion_banner"))
                }
                // Without productData, a block is only its title and banners.
                block.productData?.let { data ->
                    if (!data.link.isNullOrBlank()) item {
                        // The link serves as both id and targetCategoryId of the category handed
                        // on; the label falls back to "View all".
                        TextButton(onClick = {
                            onLoadProductPricing(CategoryModel(id = data.link, name = data.title, targetCategoryId = data.link))
                        }) { Text(data.linkText ?: "View all") }
                    }
                    // Only the list's ProductModel entries are drawn, and a tap hands the whole
                    // product on.
                    items(data.productList.orEmpty().filterIsInstance<ProductModel>()) { product ->
                        Text(product.name, Modifier.fillMaxWidth().clickable { onLoadWishlistThumbnails(product) }
                            .padding(8.dp).testTag("promotion_product"))
                    }
                }
            }
        }
    }
}
