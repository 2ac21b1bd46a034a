/*
 * Builds search and catalog view models through ViewModelFactory, with navigation arguments passed
 * as a SavedStateHandle, and checks their state after they are sent intents. waitFor pumps the
 * main looper, on which the view models' coroutines run, until a condition holds or 20 seconds
 * pass. Paged products are read by items(), which collects the flow into a PagingDataPresenter,
 * waits for the first loaded page, snapshots it and stops collecting. The device is marked online
 * before each test, since otherwise no request would be made.
 */
package com.dralavel.product.presentation.viewmodel

import app.di.AppViewModels
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.model.ProductModel
import app.catalog.model.SortModel
import app.di.AppComponent2
import compare.ChangeSortBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.di.ViewModelFactory
import app.navigation2.QueryChanged
import com.dralavel.com.application.DralaVelApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Search and the catalog's view models as the app's DI builds them (ViewModelFactory's suppliers over AppComponent2),
 * driven by their intents against the replacement server (stubs/server).
 */
@RunWith(RobolectricTestRunner::class)
class CatalogViewModelsTest {
    /**
     * The application's generated component cast to AppComponent2, the one every factory below
     * builds from.
     */
    private val component = (RuntimeEnvironment.getApplication() as DralaVelApplication).generatedComponent() as AppComponent2

    /** The device is online (NetworkMonitor asks for an active network with internet; Robolectric's has none). */
    @Before
    fun online() = AppViewModels.online()

    /**
     * The argument pairs become the SavedStateHandle's map, so a key like arg_search_query reaches
     * the view model as a route argument would.
     */
    private fun factory(vararg args: Pair<String, Any?>) = ViewModelFactory(component, null, SavedStateHandle(mapOf(*args)))

    /** Runs the main looper (viewModelScope's dispatcher) until [done] holds, for up to 20 s. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // The deadline is 20 s of nanoTime; each round idles the looper for up to 100 ms, checks
        // [done], then sleeps 50 ms so work on other threads can finish.
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20)
        while (System.nanoTime() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(50)
        }
        // The message names [what], so a timeout shows which condition was never met.
        throw AssertionError("not reached in 20 s: $what")
    }

    @Test
    fun typingAQueryGivesSuggestions() {
        val model = factory().supplier67.get() as SearchViewModel
        model.handleIntent(QueryChanged(query = TextFieldValue("samsung")))
        waitFor("suggestions for samsung") {
            model.uiState.value.suggestedContentModel?.suggestedProducts.orEmpty().isNotEmpty()
        }
        assertTrue(model.uiState.value.isSuggestionContentShowing)
        val names = model.uiState.value.suggestedContentModel!!.suggestedProducts!!.map { (it as ProductModel).name }
        assertTrue(names.toString(), names.all { it.contains("samsung", ignoreCase = true) })
    }

    @Test
    fun searchResultsComeWithFiltersAndSort() {
        val model = factory("arg_search_query" to "samsung").supplier66.get() as SearchProductListViewModel
        waitFor("results with filters and sorts") {
            model.uiState.value.products != null && !model.uiState.value.filters.isNullOrEmpty() && !model.uiState.value.sorts.isNullOrEmpty()
        }
        assertTrue(model.uiState.value.filters!!.any { it.code == "Brand" })
        val found = items(model.uiState.value.products)
        assertTrue(found.toString(), found.all { it.name.contains("samsung", ignoreCase = true) })

        val unsorted = model.uiState.value.products
        model.handleIntent(ChangeSortBy(model.uiState.value.sorts!!.map { it as SortModel }.first { it.value == "price:asc" }))
        // Identity, not equality: a new sort replaces the products flow, so a different instance
        // means the sorted results have arrived.
        waitFor("results sorted by price") { model.uiState.value.products.let { it != null && it !== unsorted } }
        val prices = items(model.uiState.value.products).map { it.price }
        // Sorting must only reorder, so the count matches the unsorted page; e.g. prices 30, 10,
        // 20 must come back as 10, 20, 30.
        assertEquals(found.size, prices.size)
        assertEquals(prices.sorted(), prices)
    }

    @Test
    fun categoryListShowsItsProducts() {
        val model = factory("arg_category_item" to """{"id":"11","name":"Mobiles"}""").supplier52.get() as ProductListViewModel
        waitFor("the category's products") { model.uiState.value.products != null }
        val names = items(model.uiState.value.products).map { it.name }.toSet()
        assertEquals(setOf("Apple iPhone 15 128GB Blue", "Xiaomi Redmi Note 13 256GB", "Samsung Galaxy S24 256GB"), names)
    }

    /** The filter page opened before the list's filters came (Filter sends an empty list): it opens with none selected. */
    @Test
    fun filterPageOpensWithAnEmptyFilterList() {
        // Read right after construction with no wait, since an empty filter list gives nothing to
        // load.
        val model = factory("arg_product_filters" to "[]").supplier54.get() as ProductsFilterViewModel
        assertEquals(null, model.uiState.value.selectedFilterByItem)
    }

    /** The first page of a view model's paged products, as the screen's list would present it. */
    private fun items(products: Flow<*>?): List<ProductModel> {
        @Suppress("UNCHECKED_CAST")
        val flow = products as Flow<PagingData<ProductModel>>
        // Only the snapshot is read, so the presenter ignores its change events.
        val presenter = object : PagingDataPresenter<ProductModel>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<ProductModel>) {}
        }
        // collectLatest drops the previous PagingData when a new one arrives; the job is cancelled
        // in finally so collection never outlives the call.
        val job = CoroutineScope(Dispatchers.Main).launch { flow.collectLatest { presenter.collectFrom(it) } }
        try {
            // A first page with no items never satisfies this and times out.
            waitFor("a page of products") { presenter.loadStateFlow.value?.refresh is LoadState.NotLoading && presenter.size > 0 }
            return presenter.snapshot().items
        } finally {
            job.cancel()
        }
    }
}
