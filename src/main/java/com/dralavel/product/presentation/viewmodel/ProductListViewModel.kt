/*
 * Drives a paged product listing for one category. It reads the category and the origin screen
 * from navigation arguments, then loads sort options, filters and sub-categories, and mirrors the
 * wishlist, cart and compare lists from their stores into uiState. Intents reach onEventReceived,
 * which mostly updates uiState, sends a one-off effect, or restarts the product load. Each reload
 * goes through loadJob, which is cancelled before the next load starts, so an older query stops
 * feeding the UI. Choices made in the add-on popup go into filterFlow and are laid over each page
 * as it is shown, so they appear without a reload.
 */
package com.dralavel.product.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import app.catalog.model.ProductListRequestModel
import app.catalog.model.SortModel
import datastore.DataStoreRepository
import app.cart.data.CartProductDao
import app.cart.data.WishlistDao
import app.ui.list2.EditItem
import errors.ErrorState
import failure.AppError
import input.OptionalInput
import input.WarrantyInput
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import app.product.coroutines.ListingPopupModel
import mapper.toCategoryModel
import mapper.toCompareProduct
import app.model.ProductModel
import app.ui.feedback.BaseViewModel
import app.navigation.BrowseScreen
import network.NetworkMonitor
import amazon.billing.AddOnPriceData
import app.cart.AddToCart
import app.cart.AddToCompareList
import app.cart.AddToFavorite
import app.cart.ApplyFilters
import app.cart.BackEffect
import app.cart.BackIntent
import productlist.CategoryItemClicked
import app.cart.ChangeInstallation
import productlist.ChangePopupInstallation
import productlist.ChangePopupWarranty
import app.cart.ChangeSortBy
import app.cart.ChangeWarranty
import productlist.ClearCompareList
import productlist.CompareLimitReached
import app.cart.CompareNowClicked
import productlist.FilterClicked
import productlist.HideCompareIntent
import app.cart.LayoutSwitchClicked
import productlist.LoadFilters
import app.cart.NavigateToCompare
import app.cart.NavigateToDetail
import app.cart.NavigateToFilter
import productlist.ProductListEffect
import productlist.ProductListIntent
import app.cart.ProductListUiState
import productlist.ProductSelected
import productlist.ProductViewed
import app.cart.RefreshIntent
import app.cart.RemoveFromFavorite
import app.cart.RemoveToCompareItem
import app.cart.RetryIntent
import app.cart.ShowCartEffect
import app.cart.ShowCartIntent
import productlist.SubItemClicked
import app.cart.ToggleFilterIntent
import app.cart.UpdateBottomSheetContent
import app.cart.UpdateItemQuantity
import app.data.repository.ProductUseCase
import app.catalog.model.FilterByModel
import app.catalog2.getSortOptions
import app.catalog2.getFilters
import app.catalog2.getSubCategories
import app.catalog2.trackProductView
import app.catalog2.addToWishlist
import app.catalog2.removeFromWishlist
import app.catalog2.invoke
import app.catalog2.addProductToCompareList
import app.catalog2.removeProductFromCompareList
import app.catalog2.clearCompareList
import app.product.coroutines.ProductListLoadJob
import app.product.coroutines.RemoveFromCartBlock
import app.cart.DismissWarrantyPopup

/**
 * ProductListLoadJob and RemoveFromCartBlock receive this instance. The internal members are the
 * ones they can reach from outside the class within the module.
 */
class ProductListViewModel(
    savedStateHandle: SavedStateHandle,
    internal val productUseCase: ProductUseCase,
    private val networkMonitor: NetworkMonitor,
    private val dataStoreRepository: DataStoreRepository,
    internal val wishlistDao: WishlistDao,
    internal val cartDao: CartProductDao,
    internal val application: Application
) : BaseViewModel<ProductListUiState, ProductListIntent, ProductListEffect>(
    ProductListUiState()
) {
    /**
     * Null when the argument is missing. The title and selectedCategoryId then stay null, and
     * loads fall back to a single empty category id.
     */
    private val categoryItem =
        savedStateHandle.get<String>("arg_category_item")?.toCategoryModel()

    // Local product changes laid over the paged list
    private val filterFlow = MutableStateFlow<List<EditItem>>(emptyList())
    /**
     * Each emission restarts the product load through the collector in init. RetryIntent is the
     * only emitter shown here.
     */
    internal val events = MutableSharedFlow<Unit>()
    /**
     * Holds the product load that is running now. refreshProducts and ChangeSortBy cancel it
     * before launching the next one.
     */
    private var loadJob: Job? = null

    /** The stored session and cart count, as ProductListLoadJob reads them. */
    internal val repository get() = dataStoreRepository

    init {
        // Unknown or missing values fall back to HOME; for example, null or "WISHLIST" both give
        // BrowseScreen.HOME.
        val from = savedStateHandle.get<String>("arg_navigate_from") ?: ""
        val screen = when (from) {
            "SEARCH" -> BrowseScreen.SEARCH
            "CATEGORY" -> BrowseScreen.CATEGORY
            else -> BrowseScreen.HOME
        }
        // targetCategoryId is preferred over id, so a category with targetCategoryId "12" and id
        // "7" loads under "12".
        uiState.update {
            it.copy(
                fromScreen = screen,
                title = categoryItem?.name,
                selectedCategoryId = categoryItem?.targetCategoryId ?: categoryItem?.id
            )
        }
        viewModelScope.launch {
            // Runs alongside the first product load; sorts keeps its earlier value until this call
            // returns.
            val sortOptions = productUseCase.getSortOptions()
            uiState.update { it.copy(sorts = sortOptions) }
        }
        // refreshProducts reads selectedCategoryId from uiState, so it has to come after the
        // update above.
        refreshProducts()
        viewModelScope.launch {
            // This collector and the two below it live as long as viewModelScope. Each store
            // emission replaces the whole list in state.
            wishlistDao.getAll().collect { list ->
                uiState.update { it.copy(selectedWishList = list) }
            }
        }
        viewModelScope.launch {
            cartDao.getAll().collect { list ->
                uiState.update { it.copy(selectedCartList = list) }
            }
        }
        viewModelScope.launch {
            dataStoreRepository.compareList.collect { list ->
                uiState.update { it.copy(compareList = list) }
            }
        }
        viewModelScope.launch {
            // refreshProducts returns as soon as it has launched a load, so each retry simply
            // replaces whatever load is running.
            events.collectLatest { refreshProducts() }
        }
        viewModelScope.launch {
            // Suspends for as long as the filter flow emits, which is why it gets its own
            // coroutine.
            fetchFilters(buildFilterJson())
        }
        // The header's cart count follows the stored one; the category's sub-categories are its chips.
        viewModelScope.launch { ProductListLoadJob(this@ProductListViewModel).invoke(this) }
        // Read after the state update, so this is the resolved id; it is empty when there is no
        // category argument.
        val categoryId = uiState.value.selectedCategoryId.orEmpty()
        viewModelScope.launch { productUseCase.getSubCategories(categoryId).let { list -> uiState.update { it.copy(categories = list) } } }
    }

    // Selected filter options and the price range as a JSON filter object
    private fun buildFilterJson(): String {
        val filters = uiState.value.filters
        val selectedOptions = if (filters != null) {
            // Filters whose options list is null add nothing.
            filters.flatMap { it.options ?: emptyList() }.filter { it.isSelected }
        } else {
            emptyList()
        }
        val minPrice = uiState.value.minPrice
        val maxPrice = uiState.value.maxPrice
        val json = buildJsonObject {
            // Options are grouped by attributeCode: one choice becomes "eq", several become "in".
            // For example, red and blue under color plus M under size give
            // {"color":{"in":["red","blue"]},"size":{"eq":"M"}}.
            selectedOptions
                .filter { it.isSelected }
                .groupBy { it.attributeCode }
                .forEach { (key, options) ->
                    put(key, buildJsonObject {
                        if (options.size == 1) {
                            put("eq", JsonPrimitive(options.first().value))
                        } else {
                            put("in", buildJsonArray {
                                options.forEach { add(JsonPrimitive(it.value)) }
                            })
                        }
                    })
                }
            // The price range is added only when maxPrice is non-null and neither bound equals the
            // string "0.0".
            if (maxPrice != null && maxPrice != "0.0" && minPrice != "0.0") {
                put("price", buildJsonObject {
                    put("from", JsonPrimitive(minPrice))
                    put("to", JsonPrimitive(maxPrice))
                })
            }
        }
        // With no selected options and no price range, the result is the empty object "{}".
        return Json.encodeToString(JsonObject.serializer(), json)
    }

    private suspend fun fetchFilters(query: String) {
        // Selected sub-categories replace the parent category. With none selected, the list holds
        // just the category id, or "" when there is none.
        val categoryIds = uiState.value.selectedSubItemIds.ifEmpty {
            listOf(uiState.value.selectedCategoryId ?: "")
        }
        val request = ProductListRequestModel(category = categoryIds, filterString = query)
        // Pagination is hidden before collecting starts. Each emission replaces filters, and
        // collectLatest suspends the caller until the flow completes.
        productUseCase.getFilters(request)
            .onStart { setShouldShowPagination(false) }
            .collectLatest { filters ->
                uiState.update { it.copy(filters = filters) }
            }
    }

    internal fun hideLoading() {
        uiState.update { it.copy(loading = false) }
    }

    private fun setShouldShowPagination(show: Boolean) {
        uiState.update { it.copy(shouldShowPagination = show) }
    }

    internal fun showLoading() {
        uiState.update { it.copy(loading = true) }
    }

    private fun clearError() {
        uiState.update { it.copy(error = ErrorState.None) }
    }

    fun updateWarrantyList(position: Int, item: ProductModel) {
        // Only the first selected entry of each list is sent to the cart.
        val selectedWarranty = item.includeWarrantyListW?.firstOrNull { it.isSelected }
        val selectedInstallation = item.includeWarrantyListWI?.firstOrNull { it.isSelected }
        val warranties = ArrayList<WarrantyInput>()
        val installations = item.includeWarrantyListWI

        // Warranty is checked before installation, and both missing choices open the same popup.
        // For example, a selected warranty with id 5 and no installation list gives one
        // WarrantyInput("5", …). With both lists empty, addToCart gets an empty list.
        if (!item.includeWarrantyListW.isNullOrEmpty()) {
            if (selectedWarranty == null) {
                // Nothing chosen yet: ask the user in the popup
                uiState.update {
                    it.copy(
                        popUpShown = ListingPopupModel(
                            item, item.includeWarrantyListW, item.includeWarrantyListWI, position, null
                        )
                    )
                }
                return
            }
            warranties.add(WarrantyInput(selectedWarranty.id.toString(), OptionalInput(selectedWarranty.quantity)))
        }

        // installations is the same list as includeWarrantyListWI; only the null or empty check
        // differs in style.
        if (!installations.isNullOrEmpty()) {
            if (selectedInstallation == null) {
                uiState.update {
                    it.copy(
                        popUpShown = ListingPopupModel(
                            item, item.includeWarrantyListW, item.includeWarrantyListWI, position, null
                        )
                    )
                }
                return
            }
            warranties.add(
                WarrantyInput(selectedInstallation.id.toString(), OptionalInput(selectedInstallation.quantity))
            )
        }

        // The cart call runs in its own coroutine, so updateWarrantyList returns before the item
        // is added. popUpShown is not cleared here.
        viewModelScope.launch {
            productUseCase.addToCart(item, warranties, position)
        }
    }

    fun refreshProducts() {
        // Cancelling first makes the older load stop collecting, so its pages and loading flag no
        // longer reach uiState.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // The sort and the filter JSON are captured once, when the launch happens.
            loadProducts(uiState.value.selectedSort, buildFilterJson())
        }
    }

    suspend fun loadProducts(sortBy: SortModel?, query: String) {
        // Products are cleared first, so the old list disappears even when the device is offline.
        uiState.update { it.copy(products = null) }
        // When offline, an error is shown, no request is made and products stays null.
        if (!networkMonitor.isConnected()) {
            displayError(AppError.NoInternet)
            return
        }
        val categoryIds = uiState.value.selectedSubItemIds.ifEmpty {
            listOf(uiState.value.selectedCategoryId ?: "")
        }
        val request = ProductListRequestModel(category = categoryIds, sortBy = sortBy, filterString = query)
        // Cached in this load's coroutine so the UI and the loading collector below share one set
        // of loaded pages instead of each starting its own load.
        val pagingFlow = productUseCase.getProducts(request).cachedIn(CoroutineScope(currentCoroutineContext()))
        // Emits again whenever either the pages or the edits change. The last edit for an id wins;
        // for example, two edits for product 9 show the later one.
        val products = combine(pagingFlow, filterFlow) { pagingData, edits ->
            pagingData.map { product ->
                edits.lastOrNull { it.product.id == product.id }?.product ?: product
            }
        }
        uiState.update { it.copy(products = products) }
        // Loading turns on when collection starts and off at the first emission or on an error.
        // collectLatest keeps this coroutine, and with it the cachedIn scope, alive until loadJob
        // is cancelled.
        products
            .onStart {
                clearError()
                showLoading()
            }
            .catch { hideLoading() }
            .collectLatest { hideLoading() }
    }

    fun addItemForCompare(item: ProductModel) {
        // Edits are only appended; nothing in this class removes them, so older edits stay in the
        // list.
        val edit = EditItem(item)
        filterFlow.value = filterFlow.value + edit
    }

    override fun onEventReceived(intent: ProductListIntent) {
        when (intent) {
            is LoadFilters -> viewModelScope.launch {
                fetchFilters(buildFilterJson())
            }
            is AddToCompareList -> {
                val product = intent.product
                // Works as a toggle: a product already in compareList is removed. Otherwise it is
                // added only while fewer than 3 are stored, so a 4th product shows a message
                // instead.
                if (uiState.value.compareList.any { it.id == product.id }) {
                    val compareProduct = product.toCompareProduct()
                    // The local store is updated before the server, inside the same coroutine.
                    // compareList in state then follows through the collector in init.
                    viewModelScope.launch { dataStoreRepository.removeFromCompare(compareProduct); productUseCase.removeProductFromCompareList(compareProduct.id) }
                } else if (uiState.value.compareList.size < 3) {
                    val compareProduct = product.toCompareProduct()
                    viewModelScope.launch { dataStoreRepository.addToCompare(compareProduct); productUseCase.addProductToCompareList(compareProduct.id) }
                } else {
                    // This is the same message that CompareLimitReached shows.
                    showMessage(messageRes = 2131951776)
                }
            }
            is LayoutSwitchClicked -> {
                val viewType = intent.viewType
                // Skips the state update when the view type has not changed.
                if (viewType != uiState.value.productsViewType) {
                    uiState.update { it.copy(productsViewType = viewType) }
                }
            }
            is ProductSelected -> sendEffect(NavigateToDetail(intent.product))
            RefreshIntent -> refreshProducts()
            FilterClicked -> {
                // A missing filter list is sent as an empty list, so the filter screen always gets
                // a list.
                val filters = uiState.value.filters ?: emptyList()
                val minPrice = uiState.value.minPrice
                val maxPrice = uiState.value.maxPrice
                sendEffect(NavigateToFilter(filters, minPrice, maxPrice))
            }
            ToggleFilterIntent -> uiState.update { it.copy(isFilterExpanded = !it.isFilterExpanded) }
            BackIntent -> sendEffect(BackEffect)
            is ApplyFilters -> {
                // filterIsInstance drops any element that is not a FilterByModel. The refresh
                // below then builds its JSON from the list stored here.
                uiState.update {
                    it.copy(
                        filters = intent.filters.filterIsInstance<FilterByModel>(),
                        minSelectedValue = intent.minPrice,
                        maxSelectedValue = intent.maxPrice
                    )
                }
                refreshProducts()
            }
            is ChangeSortBy -> {
                val sortBy = intent.sortBy
                // The load uses the sort from the intent directly, so it does not depend on the
                // state update that follows.
                loadJob?.cancel()
                loadJob = viewModelScope.launch { loadProducts(sortBy, buildFilterJson()) }
                uiState.update { it.copy(sortBy = sortBy) }
            }
            is RemoveToCompareItem -> {
                val compareProduct = intent.item
                // The local store is updated first, then the server, inside one coroutine.
                viewModelScope.launch { dataStoreRepository.removeFromCompare(compareProduct); productUseCase.removeProductFromCompareList(compareProduct) }
            }
            CompareLimitReached -> showMessage(messageRes = 2131951776)
            // Clears the local compare store, then the server's compare list.
            ClearCompareList -> viewModelScope.launch { dataStoreRepository.clearCompare(); productUseCase.clearCompareList() }
            is CompareNowClicked -> sendEffect(NavigateToCompare(intent.products ?: emptyList()))
            HideCompareIntent -> uiState.update { it.copy(isShowCompare = false) }
            // Goes through events, where the init collector calls refreshProducts.
            RetryIntent -> viewModelScope.launch { events.emit(Unit) }
            is CategoryItemClicked -> {
                // Sub-item selections and subCategoryId are reset, so the new category loads
                // without narrowing. A null category id leaves selectedCategoryId null, and loads
                // then use "".
                uiState.update {
                    it.copy(
                        selectedCategoryId = intent.category.id?.toString(),
                        subCategoryId = null,
                        selectedCategory = intent.category,
                        selectedSubItemIds = emptyList()
                    )
                }
                val categoryId = intent.category.id?.toString() ?: ""
                viewModelScope.launch {
                    // Sub-categories are fetched alongside the product reload started below.
                    val categories = productUseCase.getSubCategories(categoryId)
                    uiState.update { it.copy(categories = categories) }
                }
                refreshProducts()
            }
            is SubItemClicked -> {
                // Toggles membership: with [a, b], clicking b leaves [a], and clicking c gives [a,
                // b, c].
                val ids = uiState.value.selectedSubItemIds.toMutableList()
                val id = intent.id
                if (ids.contains(id)) {
                    ids.remove(id)
                } else {
                    ids.add(id)
                }
                uiState.update { it.copy(selectedSubItemIds = ids) }
                refreshProducts()
            }
            is UpdateBottomSheetContent -> uiState.update { it.copy(sheetId = intent.state) }
            is ChangeInstallation -> {
                // Radio-style selection: only the entry with a matching id is marked selected. If
                // none matches, all end up unselected; a null list stays null.
                val options = uiState.value.warrantyListWI
                    ?.map { if (it.id == intent.id) it.copy(selected = true) else it.copy(selected = false) }
                    ?.toMutableList()
                uiState.update { it.copy(installationList = options) }
            }
            is ChangeWarranty -> {
                val options = uiState.value.warrantyListW
                    ?.map { if (it.id == intent.id) it.copy(selected = true) else it.copy(selected = false) }
                    ?.toMutableList()
                uiState.update { it.copy(warrantyList = options) }
            }
            is AddToFavorite -> {
                // Guests get a message and nothing is stored.
                if (dataStoreRepository.isGuest()) {
                    showMessage(message = "Please Login To Use WishList")
                } else {
                    // Server and local DAO are updated in separate coroutines, so their order is
                    // not fixed. A null sku is stored as "".
                    viewModelScope.launch { productUseCase.addToWishlist(intent.product) }
                    val sku = intent.product.sku ?: ""
                    viewModelScope.launch { wishlistDao.insert(sku) }
                }
            }
            is RemoveFromFavorite -> {
                // As with adding, the server and DAO calls run in separate coroutines.
                viewModelScope.launch { productUseCase.removeFromWishlist(intent.sku) }
                val sku = intent.sku
                viewModelScope.launch { wishlistDao.delete(sku) }
            }
            is UpdateItemQuantity -> viewModelScope.launch {
                // The local quantity is written first, within the same coroutine as any removal.
                cartDao.updateQuantity(intent.sku, intent.quantity)
                // At 0 the product's line leaves the server's cart.
                if (intent.quantity == 0) RemoveFromCartBlock(intent.item, this@ProductListViewModel, null)(this)
            }
            is AddToCart -> updateWarrantyList(intent.position, intent.product)
            is ProductViewed -> {
                val product = intent.product
                // Tracking runs in its own coroutine and does not change state.
                viewModelScope.launch { productUseCase.trackProductView(product) }
            }
            is ChangePopupInstallation -> {
                // Applies the same radio selection to the popup's installation list. The updated
                // product goes into filterFlow so the listing shows the choice without a reload,
                // and then the popup's price summary is recomputed.
                val options = uiState.value.popUpShown?.warrantyListWI
                    ?.map { if (it.id == intent.id) it.copy(selected = true) else it.copy(selected = false) }
                    ?.toMutableList()
                val product = intent.product.copy(installationList = options)
                addItemForCompare(product)
                uiState.update {
                    it.copy(popUpShown = it.popUpShown?.copy(productItem = product, installationList = options))
                }
                resetPopupSelection()
            }
            is ChangePopupWarranty -> {
                // Same flow as ChangePopupInstallation, applied to the popup's warranty list.
                val options = uiState.value.popUpShown?.warrantyListW
                    ?.map { if (it.id == intent.id) it.copy(selected = true) else it.copy(selected = false) }
                    ?.toMutableList()
                val product = intent.product.copy(extendedWarrantyList = options)
                addItemForCompare(product)
                uiState.update {
                    it.copy(popUpShown = it.popUpShown?.copy(productItem = product, warrantyList = options))
                }
                resetPopupSelection()
            }
            ShowCartIntent -> sendEffect(ShowCartEffect)
            // The add-on sheet closed: the next add asks again.
            is DismissWarrantyPopup -> uiState.update { it.copy(popUpShown = null) }
        }
    }

    fun displayError(error: AppError) {
        // Only the error field changes; products keeps whatever value it already had.
        uiState.update { it.copy(error = ErrorState.Failure(error)) }
    }

    // Count and total add-on price of the options selected in the popup
    fun resetPopupSelection() {
        val warrantyPrice =
            uiState.value.popUpShown?.warrantyListW?.firstOrNull { it.isSelected }?.price
        val installationPrice =
            uiState.value.popUpShown?.warrantyListWI?.firstOrNull { it.isSelected }?.price
        // The count covers only options that have a price. For example, a warranty at 10.0 and no
        // installation give count 1 and total 10.0.
        val count = listOfNotNull(warrantyPrice, installationPrice).size

        // When no popup is showing, popUpShown stays null and nothing changes.
        uiState.update {
            it.copy(
                popUpShown = it.popUpShown?.copy(
                    addOnPriceData = AddOnPriceData(
                        count,
                        (warrantyPrice ?: 0.0) + (installationPrice ?: 0.0)
                    )
                )
            )
        }
    }
}
