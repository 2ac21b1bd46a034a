package app.home

import android.content.Context
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.bridge.formatNullableParam
import app.compose.CollectEvents
import app.event.HomeRequest
import app.event.SectionItemContent
import app.model.BannerClickItemModel
import app.model.BannerModel
import app.model.BrandModel
import app.model.BrandRequestModel
import app.model.CategoryModel
import app.model.ProductModel
import app.navigation.actions.NavigationActionHandler
import app.navigation.screens.BrandScreen
import app.navigation.screens.GeneralContentScreen
import app.navigation.screens.ProductDetailScreen
import app.navigation.screens.ProductListScreen
import com.dralavel.main.home.presentation.viewmodel.HomeViewModel
import homecontract.HomeEvent
import kotlinx.serialization.json.Json

/**
 * The home tab ("home_screen"): the CMS sections of HomePageCmsQuery (banners, categories,
 * brands, product rows, the active express orders) as HomeViewModel holds them, one
 * SectionItemContent per section, under a Search that opens the search page. Taps go to the view
 * model as HomeRequests; its HomeEvents open the next screen.
 */
@Composable
fun HomeRoute(parentPaddingValues: PaddingValues, navController: NavHostController) {
    val context = LocalContext.current
    // The activity's factory (app/di) builds the view model with its use cases.
    val viewModel: HomeViewModel = viewModel(factory = (context as ComponentActivity).defaultViewModelProviderFactory)
    val state by viewModel.publicState.collectAsStateWithLifecycle()
    LaunchedEffect(Unit) { viewModel.handleIntent(HomeRequest.ViewModelInitiated) }
    // Each new list of blocks comes without the active express orders: the screen asks for them again.
    LaunchedEffect(state.items) {
        if (state.items.any { it.blockId == "expressOrders" && it.expressOrderList == null }) viewModel.handleIntent(HomeRequest.ExpressDeliveryReload)
    }
    CollectEvents(viewModel.eventFlow) { event -> onHomeEvent(event, navController, viewModel) }

    val screenWidth = LocalConfiguration.current.screenWidthDp
    val onItemClick: (Any?) -> Unit = { item -> homeRequestOf(item)?.let(viewModel::handleIntent) }
    LazyColumn(modifier = Modifier.fillMaxSize().padding(parentPaddingValues)) {
        // The search page, as the nav graph's search action opens it (NavigationActionHandler 19, no prefix).
        item { TextButton(onClick = { NavigationActionHandler(navController, 19)("") }, Modifier.fillMaxWidth().testTag("home_search")) { Text("Search") } }
        items(state.items.size) { index ->
            SectionItemContent(state.items, state, screenWidth, onItemClick, context as Context, 0)(this, index)
        }
    }
    // The view model's messages (a guest's favourite: "Please Login To Use WishList").
    theme.colors.Snackbar(viewModel.snackbar, viewModel::dismissSnackbar)
}

/** The request a tap on one entry of a section makes. */
private fun homeRequestOf(item: Any?): HomeRequest? = when (item) {
    is BannerModel -> HomeRequest.BannerClick(
        BannerClickItemModel(item.targetType, item.targetCategoryId, item.static, item.targetBrandId, item.title)
    )
    is CategoryModel -> HomeRequest.CategoryItemClick(item)
    is BrandModel -> HomeRequest.BrandClick(
        BrandRequestModel(item.title, item.targetBlockType),
        CategoryModel(id = item.targetCategoryId.orEmpty(), name = item.title, targetCategoryId = item.targetCategoryId),
    )
    is ProductModel -> HomeRequest.ProductItemClick(item)
    // The express orders section holds the orders' increment ids.
    is String -> HomeRequest.ExpressDeliveryItemClick(item)
    // A product card's heart (ProductSelectLambda) hands its request as it is.
    is HomeRequest -> item
    else -> null
}

private fun onHomeEvent(event: HomeEvent, navController: NavHostController, viewModel: HomeViewModel) {
    when (event) {
        is HomeEvent.ProductDetailsPress -> navController.navigate(
            ProductDetailScreen.INSTANCE.buildQuery(
                formatNullableParam(Uri.encode(event.productUrl), "arg_product_url"),
                formatNullableParam(event.id, "arg_product_id"),
            )
        )
        is HomeEvent.ProductList -> navController.navigate(
            ProductListScreen.INSTANCE.buildQuery(
                formatNullableParam("HOME", "arg_navigate_from"),
                formatNullableParam(Uri.encode(Json.encodeToString(CategoryModel.serializer(), event.category)), "arg_category_item"),
            )
        )
        is HomeEvent.BrandCall -> navController.navigate(
            BrandScreen.INSTANCE.buildQuery(
                formatNullableParam(Uri.encode(event.brand.title ?: event.category.name.orEmpty()), "arg_brand_name"),
                formatNullableParam(event.brand.identifier ?: event.category.targetBlockType, "arg_brand_identifier"),
            )
        )
        is HomeEvent.StaticNavigation -> navController.navigate(
            GeneralContentScreen.INSTANCE.buildQuery(formatNullableParam(event.urlKey, "arg_general_content_type"))
        )
        HomeEvent.ReferingFriend -> navController.navigate("caldeza_loyalty_screen")
        HomeEvent.Navigation -> navController.navigate("shop_by_brand_screen")
        HomeEvent.CitySelectedEvent -> navController.navigate("express_delivery_screen")
        HomeEvent.ReloadExpressDelivery -> viewModel.loadExpressOrders()
        HomeEvent.ProceedToPayment, HomeEvent.CheckoutStepPayment -> navController.navigate("CartNavigation")
    }
}
