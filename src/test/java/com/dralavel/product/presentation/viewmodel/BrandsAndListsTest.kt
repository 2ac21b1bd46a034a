package com.dralavel.product.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.brand.BrandUiState
import app.catalog.model.PromotionComponentItem
import app.catalog.model.TitleSectionModel
import app.di.AppViewModels
import app.di.AppViewModels.awaitValue
import app.model.HomeComponentItem
import app.model.ProductModel
import app.promotion.ui.PromotionUiState
import app.ui.feedback.BaseViewModel
import com.apollographql.apollo3.ApolloClient
import datastore.DataStoreRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import obvavan.BrandItemClick
import obvavan.ChangeAlphabetFilter
import obvavan.NavigateToBrandListScreen
import obvavan.SearchFilter
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import status.LoadStatus

/**
 * Catalog lists, brands and promotions (jobs.md C23, C32-C36) through the view models the app's DI builds, against
 * the replacement server: quick add to cart with the installation choice, the compare
 * tray and screen, shop by brand A-Z, a brand's page and product list, the promotions page.
 */
@RunWith(RobolectricTestRunner::class)
class BrandsAndListsTest {
    private val session get() = DataStoreRepository(RuntimeEnvironment.getApplication())

    /** A fresh store on the replacement server (the seed's carts and wish lists). */
    @Before
    fun reset() = AppViewModels.resetServer()

    @After
    fun signOut() = session.clearSession()

    /** C33: shop by brand A-Z, by letter and typed prefix; a brand opens its list with its own page identifier. */
    @Test
    fun shopByBrandFiltersByLetterAndPrefixAndOpensABrand() {
        val model = AppViewModels.build<ObvaVanViewModel>(68)
        awaitValue("the brands") { model.uiState.value.takeIf { it.contentViewState == LoadStatus.Loaded && it.alphabetList.isNotEmpty() } }
        assertTrue(model.uiState.value.alphabetList.single { it.alphabet == "S" }.isEnabled)
        assertTrue(!model.uiState.value.alphabetList.single { it.alphabet == "Z" }.isEnabled)

        model.handleIntent(ChangeAlphabetFilter("S"))
        assertEquals(listOf("Samsung", "Sony"), model.uiState.value.brandsList.map { it.name })
        model.handleIntent(SearchFilter(TextFieldValue("so")))
        assertEquals(listOf("Sony"), model.uiState.value.brandsList.map { it.name })

        val events = events(model)
        model.handleIntent(BrandItemClick(model.uiState.value.brandsList.single()))
        val open = awaitValue("the brand's list opened") { events.filterIsInstance<NavigateToBrandListScreen>().firstOrNull() }
        // the brand list's page identifier (NavigationRouteHandler 13: arg_brand_identifier)
        assertEquals("sony", open.brandListModel.targetBlockType)
    }

    /** C34: a brand's page shows its CMS blocks. */
    @Test
    fun brandPageShowsTheBrandsBlocks() {
        val model = AppViewModels.build<BrandViewModel>(5, "arg_brand_name" to "LG", "arg_brand_identifier" to "lg")
        val state: BrandUiState = awaitValue("the brand page") { model.uiState.value.takeIf { it.contentViewState != LoadStatus.Idle && !it.isLoading } }
        assertEquals(LoadStatus.Loaded, state.contentViewState)
        assertEquals("LG", state.title)
        val products = state.items.flatMap { it.productData?.productList.orEmpty() }.map { (it as ProductModel).sku }
        assertTrue(products.toString(), "LG-OLED55" in products)
    }

    /** C35: a brand's list shows that brand's products (the category of its page's deep link). */
    @Test
    fun brandListShowsTheBrandsProducts() {
        val model = AppViewModels.build<BrandListViewModel>(4, "arg_brand_name" to "LG", "arg_brand_identifier" to "lg")
        awaitValue("the brand's products") { model.uiState.value.products }
        val names = items(model.uiState.value.products).map { it.name }
        assertTrue(names.toString(), names.isNotEmpty() && names.all { it.startsWith("LG ") })
    }

    /** C36: the promotions page shows its product blocks. */
    @Test
    fun promotionsPageShowsItsBlocks() {
        val model = AppViewModels.build<PromotionViewModel>(56)
        val state: PromotionUiState = awaitValue("the promotions") { model.uiState.value.takeIf { it.items.isNotEmpty() && !it.loading } }
        val products = state.items.filterIsInstance<PromotionComponentItem>().flatMap { it.productData?.productList.orEmpty() }.map { (it as ProductModel).sku }
        assertTrue(products.toString(), "SM-S24" in products)
    }

    /** C30: a category's chips are its sub-categories; a chip narrows the list, whose second page comes as it is scrolled. */
    @Test
    fun categoryChipNarrowsTheListAndPagesOn() {
        val list = AppViewModels.build<ProductListViewModel>(52, "arg_category_item" to """{"id":"40","name":"Computers"}""")
        awaitValue("the list") { list.uiState.value.products }
        list.onEventReceived(productlist.CategoryItemClicked(app.catalog.model.ProductMainCategoryModel(40, "Computers")))
        val chips = awaitValue("the chips") { list.uiState.value.categories?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Laptops", "Accessories"), chips.map { it.brandName })

        list.onEventReceived(productlist.SubItemClicked(chips.single { it.brandName == "Accessories" }.id.toString()))
        awaitValue("the accessories") { list.uiState.value.products }
        assertEquals(13, items(list.uiState.value.products, scrolled = true).size)
    }

    /** C32: two products from the list's compare tray are on the compare screen. */
    @Test
    fun comparedProductsShowOnTheCompareScreen() {
        signInWithCart()
        val list = AppViewModels.build<ProductListViewModel>(52, "arg_category_item" to """{"id":"11","name":"Mobiles"}""")
        awaitValue("the list") { list.uiState.value.products }
        val products = items(list.uiState.value.products).take(2)
        list.onEventReceived(app.cart.AddToCompareList(products[0]))
        awaitValue("the first in the tray") { list.uiState.value.compareList.takeIf { it.size == 1 } }
        list.onEventReceived(app.cart.AddToCompareList(products[1]))
        awaitValue("both in the tray") { list.uiState.value.compareList.takeIf { it.size == 2 } }
        val listEvents = events(list)
        list.onEventReceived(app.cart.CompareNowClicked(list.uiState.value.compareList))
        awaitValue("the compare screen opened") { listEvents.filterIsInstance<app.cart.NavigateToCompare>().firstOrNull() }
        // the tray's server calls run beside its local list: the screen opens once both are on the server's list
        awaitValue("both on the server's list") { gql("{ getCompareProducts(cart_id: \"${session.getCustomerCartId()}\") { product_id } }").takeIf { s -> products.all { s.contains("\"${it.id}\"") } } }

        val compare = AppViewModels.build<ProductsCompareViewModel>(53)
        val compared = awaitValue("the compared products") { compare.uiState.value.compareList?.takeIf { !compare.uiState.value.loading } }
        assertEquals(products.map { it.sku }.toSet(), compared.products.map { (it as TitleSectionModel).sku }.toSet())
    }

    /** C23: a product with an installation choice asks for it first; with the choice made it is in the server's cart. */
    @Test
    fun quickAddToCartAsksForTheInstallationFirst() {
        signInWithCart()
        val list = AppViewModels.build<ProductListViewModel>(52, "arg_category_item" to """{"id":"21","name":"TV"}""")
        awaitValue("the list") { list.uiState.value.products }
        val tv = items(list.uiState.value.products).single { it.sku == "LG-OLED55" }
        list.onEventReceived(app.cart.AddToCart(tv, 1))
        val popup = awaitValue("the add-on choice") { list.uiState.value.popUpShown }
        assertTrue(!serverCart().contains("LG-OLED55"))

        list.onEventReceived(productlist.ChangePopupInstallation(601, popup.productItem))
        list.onEventReceived(app.cart.AddToCart(list.uiState.value.popUpShown!!.productItem, 1))
        val cart = awaitValue("the TV in the cart") { serverCart().takeIf { it.contains("LG-OLED55") } }
        assertTrue(cart, cart.contains("Wall mount with installation"))
    }

    /** C23 on the brand list (its own cart call, BrandListLoader2): the installation is asked for, then the TV is in the cart with it. */
    @Test
    fun quickAddFromTheBrandListTakesTheInstallationChoice() {
        signInWithCart()
        val list = AppViewModels.build<BrandListViewModel>(4, "arg_brand_name" to "LG", "arg_brand_identifier" to "lg")
        awaitValue("the brand's products") { list.uiState.value.products?.takeIf { !list.uiState.value.loading } }
        val tv = items(list.uiState.value.products).single { it.sku == "LG-OLED55" }
        list.handleIntent(app.compose.screens.AddToCart(tv, 1))
        val popup = awaitValue("the add-on choice") { list.uiState.value.popUpShown }
        list.handleIntent(app.compose.screens.ChangeInstallation(601, popup.productItem))
        list.handleIntent(app.compose.screens.AddToCart(list.uiState.value.popUpShown!!.productItem, 1))
        val cart = awaitValue("the TV in the cart") { serverCart().takeIf { it.contains("LG-OLED55") } }
        assertTrue(cart, cart.contains("Wall mount with installation"))
    }

    /** C23's error path: adding a product the server has none of shows the server's message on the list. */
    @Test
    fun quickAddOfAnOutOfStockProductShowsTheServersMessage() {
        signInWithCart()
        val list = AppViewModels.build<BrandListViewModel>(4, "arg_brand_name" to "Apple", "arg_brand_identifier" to "apple")
        awaitValue("the brand's products") { list.uiState.value.products?.takeIf { !list.uiState.value.loading } }
        val airPods = items(list.uiState.value.products).single { it.sku == "APL-APP2" }
        list.handleIntent(app.compose.screens.AddToCart(airPods, 1))
        awaitValue("the server's message") { list.snackbar?.takeIf { it.toString().contains("Product that you are trying to add is not available.") } }
        assertTrue(!serverCart().contains("APL-APP2"))
        // the failed add is undone: the cell's quantity (apiCount) stays at 0
        assertEquals(0, items(list.uiState.value.products).single { it.sku == "APL-APP2" }.apiCount ?: 0)
    }

    /** C23 on the search results (their own cart call, SearchProductListCartJob): the product is in the server's cart. */
    @Test
    fun quickAddFromSearchResultsPutsTheProductInTheCart() {
        signInWithCart()
        val results = AppViewModels.build<SearchProductListViewModel>(66, "arg_search_query" to "redmi")
        awaitValue("the results") { results.uiState.value.products }
        val phone = items(results.uiState.value.products).single { it.sku == "XI-RN13" }
        results.handleIntent(productlist.AddToCartClicked(1, phone))
        awaitValue("the phone in the cart") { serverCart().takeIf { it.contains("XI-RN13") } }
    }

    private fun signInWithCart() {
        AppViewModels.signIn("sara@example.com")
        val client = AppViewModels.component.apolloClient.get() as ApolloClient
        val cart = runBlocking { client.query(app.graphql.CreateCustomerCartQuery()).execute() }
        session.setCustomerCartId(cart.data!!.customerCart.cartCommon.cartId)
    }

    /** The signed-in customer's cart on the server, as its GraphQL answer's text (skus, quantities, chosen options). */
    private fun serverCart() =
        gql("{ customerCart { items { quantity product { sku } ... on SimpleCartItem { customizable_options { label values { label } } } } } }")

    /** A GraphQL query of the signed-in customer on the server, the answer's text. */
    private fun gql(query: String) = AppViewModels.serverQuery(query, session.getAuthToken())

    /** The view model's navigation events, collected from now on. */
    private fun events(model: BaseViewModel<*, *, *>): List<Any?> {
        val seen = java.util.Collections.synchronizedList(mutableListOf<Any?>())
        model.viewModelScope.launch { model.eventFlow.collect { seen.add(it) } }
        return seen
    }

    /** The first page of a view model's paged products as the screen's list presents it; [scrolled]: every page, read to the end. */
    private fun items(products: Flow<*>?, scrolled: Boolean = false): List<ProductModel> {
        @Suppress("UNCHECKED_CAST")
        val flow = products as Flow<PagingData<ProductModel>>
        val presenter = object : PagingDataPresenter<ProductModel>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<ProductModel>) {}
        }
        val job = CoroutineScope(Dispatchers.Main).launch { flow.collectLatest { presenter.collectFrom(it) } }
        try {
            awaitValue("a page of products") { presenter.takeIf { it.loadStateFlow.value?.refresh is LoadState.NotLoading && it.size > 0 } }
            if (scrolled) awaitValue("the last page") {
                presenter[presenter.size - 1]
                presenter.takeIf { it.loadStateFlow.value?.append?.endOfPaginationReached == true }
            }
            return presenter.snapshot().items
        } finally {
            job.cancel()
        }
    }
}
