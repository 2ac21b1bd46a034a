/*
 * Holds the state and handles user actions for a brand's product listing. The constructor reads
 * navigation arguments, sets the title and source screen, and then starts six independent
 * coroutines in viewModelScope. User actions reach handleIntent, which either updates uiState,
 * sends a navigation effect through sendEffect, or launches a task object. loadBrandPage and
 * loadBrandDetails are suspend functions that keep collecting productUseCase flows until they are
 * cancelled. A warranty or installation popup keeps its option selection in uiState.popUpShown,
 * appends each change to filterOptions, and recomputes the add-on price through updatePriceRange.
 */
package com.dralavel.product.presentation.viewmodel

import status.LoadStatus.Idle as NoAlert
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.ui.feedback.BaseViewModel
import listing.FlowErrorHandler
import app.compose.screens.AddToCart
import app.compose.screens.AddToFavorite
import contract.BackClicked
import app.compose.screens.BannerClick
import app.compose.screens.BrandItemClicked
import contract.BrandListIntent
import app.compose.screens.BrandListUiState
import app.compose.screens.ChangeInstallation
import app.compose.screens.ChangeWarranty
import contract.DetailClicked
import contract.DismissPopup
import contract.HideHeader
import app.compose.screens.LayoutSwitchClicked
import contract.NavigateBack
import app.compose.screens.NavigateToBrandScreen as NavigateToBrand
import app.compose.screens.NavigateToDetail
import app.compose.screens.NavigateToProductList
import app.compose.screens.NavigateToStaticPage
import contract.ReloadClicked
import app.compose.screens.RemoveFromFavorite
import contract.UnsupportedAction
import app.compose.screens.UpdateItemQuantity
import app.cart.data.CartProductDao
import app.cart.data.WishlistDao
import datastore.DataStoreRepository as DelegateHolder
import app.ui.list2.EditItem
import app.common.error.ErrorInfo
import app.common.error.LoadingState as NoInternetError
import app.ui7.ValueHelpers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import listing.AddFavoriteTask
import listing.AddToCartTask
import app.product.coroutines.BrandListDebounce
import app.product.coroutines.BrandListLoadJob
import app.product.coroutines.BrandListLoader4
import app.product.coroutines.BrandListLoadLambda2
import app.product.coroutines.brandListLoader5
import app.product.coroutines.BrandLoadAction
import app.product.coroutines.brandListUpdateJob2
import app.product.coroutines.BrandListRefresher3
import app.product.coroutines.BrandListEventHandler
import app.product.coroutines.BrandListRefresher2
import listing.FavoriteTrackTask
import app.product.coroutines.ListingPopupModel
import listing.ProductFilterTransform
import listing.ProductsCollector
import listing.ProductsLoadedHandler
import listing.QuantityUpdateTask
import listing.ReloadTask
import listing.RemoveFavoriteTask
import listing.RemoveFavoriteTrackTask
import app.brand.mapping.fromJson
import app.model.BrandRequestModel
import app.model.CategoryModel
import app.model.ProductModel
import app.navigation.BrowseScreen
import network.NetworkMonitor
import datastore.FeatureFlags
import amazon.billing.AddOnPriceData
import app.catalog.model.ProductListRequestModel
import app.catalog.model.SortModel
import app.catalog.model.ViewType
import app.catalog2.ProductsTopFlow
import app.catalog2.getFilters
import app.catalog2.getSortOptions
import app.catalog2.invoke
import app.catalog.model.ProductListInfoDataModel
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import app.brand.ApiProvider
import app.payment.UrlDecoder
import app.data.repository.ProductUseCase
import com.apollographql.apollo3.api.Optional

/**
 * The initial state is passed positionally and starts from BrowseScreen.HOME, ViewType.Grid and
 * the NoAlert content state. The init block then overwrites fromScreen and title from the
 * navigation arguments.
 */
class BrandListViewModel(
    savedStateHandle: SavedStateHandle,
    val productUseCase: ProductUseCase,
    val connectivityMonitor: NetworkMonitor,
    val appSession: ApiProvider,
    val dataStoreRepository: DelegateHolder,
    val application: Application,
    val cartDao: CartProductDao,
    val wishlistDao: WishlistDao
) : BaseViewModel<BrandListUiState, BrandListIntent, Any>(
    BrandListUiState(
        BrowseScreen.HOME, null, emptyList(), null, null, null, null, null, null, emptyList(), null, null, null,
        0, 0.0, emptyList(), false, false, ViewType.Grid, true, NoAlert, false, false, null, emptyList(), null
    )
) {
    /**
     * This is created with no replay and no buffer, so an emit with no active collector is
     * dropped, and an emit with collectors suspends until each one has received the value.
     */
    val events = MutableSharedFlow<Any>()
    /**
     * This is URL-decoded from arg_brand_name. A missing argument decodes a single space instead.
     */
    val brandName: String
    val brandIdentifier: String
    val brandSearchPrefix: String

    /**
     * This list only grows: each warranty or installation change appends one EditItem. Because
     * loadBrandPage combines it with the product pages, every append filters the current pages
     * again.
     */
    val filterOptions: MutableStateFlow<List<EditItem>>
    /**
     * This holds the Job of the coroutine running the latest loadBrandPage call, so the next call
     * can cancel it.
     */
    private var loadJob: Job? = null

    init {
        val categoryKey = savedStateHandle.get<String>("arg_category_item")
        if (categoryKey != null) {
            categoryKey.fromJson()
        }
        // A missing source falls back to an empty string, which the when below maps to HOME.
        val navigateFrom = savedStateHandle.get<String>("arg_navigate_from") ?: ""
        val brandNameArg = savedStateHandle.get<String>("arg_brand_name")
        brandName = UrlDecoder.decodeUrl(brandNameArg ?: " ")
        val brandIdArg = savedStateHandle.get<String>("arg_brand_identifier")
        brandIdentifier = brandIdArg ?: ""
        val brandPrefixArg = savedStateHandle.get<String>("arg_brand_search_prefix")
        brandSearchPrefix = brandPrefixArg ?: ""
        filterOptions = MutableStateFlow(emptyList())

        // Any value other than the three listed, for example "PROFILE", also gives HOME.
        val sourceScreen = when (navigateFrom) {
            "HOME" -> BrowseScreen.HOME
            "CATEGORY" -> BrowseScreen.CATEGORY
            "SEARCH" -> BrowseScreen.SEARCH
            else -> BrowseScreen.HOME
        }
        // This runs before the launches below. viewModelScope starts coroutines on the main
        // dispatcher immediately, so each launched block already sees this title and source
        // screen.
        uiState.update { state -> state.copy(fromScreen = sourceScreen, title = brandName) }

        // The six coroutines are siblings under viewModelScope's supervisor job, so a failure in
        // one does not cancel the others. They begin in the order written.
        viewModelScope.launch { BrandLoadAction(this@BrandListViewModel, brandIdentifier).invoke(this) }
        viewModelScope.launch(block = BrandListLoader4(this))
        viewModelScope.launch { BrandListLoadLambda2(this@BrandListViewModel)(this) }
        viewModelScope.launch { BrandListDebounce(this@BrandListViewModel) }
        viewModelScope.launch { brandListLoader5(this@BrandListViewModel) }
        viewModelScope.launch { BrandListLoadJob(this@BrandListViewModel) }
    }

    /**
     * This returns at once when no categoryId has been set yet. Otherwise it collects the top-data
     * flow for that category until cancelled, and collectLatest drops an unfinished update when a
     * newer result arrives. Every emitted element must be a Result2, or the cast throws.
     */
    suspend fun collectBrandProducts() {
        if (uiState.value.categoryId == null) return
        val categoryId = uiState.value.categoryId ?: ""
        val results = ProductsTopFlow(productUseCase.getProductListTopData.apiClient, categoryId)
        results.onStart { BrandListRefresher3(this@BrandListViewModel)() }
            .collectLatest { brandListUpdateJob2(it as Result2<*>, this@BrandListViewModel) }
    }

    /**
     * This loading flag gates handleIntent. While it is true, every intent is ignored.
     */
    fun hideLoading() {
        uiState.update { it.copy(loading = false) }
    }

    fun showLoading() {
        uiState.update { it.copy(loading = true) }
    }

    /**
     * This resets contentViewState to the idle state that showError replaces.
     */
    fun clearMessage() {
        uiState.update { it.copy(contentViewState = NoAlert) }
    }

    /**
     * itemClickIndex comes from AddToCart.updatedQuantity in handleIntent. A product with a
     * non-empty option list but no selection in it opens the popup and adds nothing. For example,
     * if warranties exist but none is selected, the method returns at the first check. A product
     * with neither list goes straight to AddToCartTask with an empty priceValues.
     */
    fun selectDefaultFilters(itemClickIndex: Int, productItem: ProductModel) {
        val warrantySelected = productItem.extendedWarrantyList?.firstOrNull { it.selected }
        val installationSelected = productItem.installationList?.firstOrNull { it.selected }
        val priceValues = ArrayList<Any>()
        val warrantyItem = productItem.extendedWarrantyList
        if (!warrantyItem.isNullOrEmpty()) {
            if (warrantySelected == null) {
                // An option has to be picked first, so the popup is shown instead
                uiState.update {
                    it.copy(
                        popUpShown = ListingPopupModel(
                            productItem,
                            productItem.extendedWarrantyList,
                            productItem.installationList,
                            itemClickIndex,
                            null
                        )
                    )
                }
                return
            }
            // The selected option's parentId and id are added to priceValues, and these selections
            // are then passed to AddToCartTask.
            ValueHelpers.addSelection(
                Optional.Present(warrantySelected.parentId),
                warrantySelected.id.toString(),
                priceValues
            )
        }
        val installationItem = productItem.installationList
        if (!installationItem.isNullOrEmpty()) {
            // Warranty is checked first, so a product missing both selections opens the popup
            // once, from the warranty branch.
            if (installationSelected == null) {
                uiState.update {
                    it.copy(
                        popUpShown = ListingPopupModel(
                            productItem,
                            productItem.extendedWarrantyList,
                            productItem.installationList,
                            itemClickIndex,
                            null
                        )
                    )
                }
                return
            }
            ValueHelpers.addSelection(
                Optional.Present(installationSelected.parentId),
                installationSelected.id.toString(),
                priceValues
            )
        }
        // The task is launched and not awaited, so this method returns before the cart is updated.
        viewModelScope.launch(block = AddToCartTask(this, productItem, priceValues, itemClickIndex, null))
    }

    fun hideHeader() {
        uiState.update { it.copy(isHeaderVisible = false) }
    }

    /**
     * Each call launches a separate ReloadTask. Calls are not merged, and no earlier task is
     * cancelled.
     */
    fun reloadBrands() {
        viewModelScope.launch(block = ReloadTask(this, null))
    }

    /**
     * Each call must run in its own coroutine, because the next call cancels the whole coroutine
     * that this call recorded as loadJob.
     */
    suspend fun loadBrandPage(sort: SortModel?, searchQuery: String?) {
        // A newer load replaces the one before it, with its collector and cached pages.
        loadJob?.cancel()
        loadJob = currentCoroutineContext()[Job]
        // The list is cleared before the connectivity check, so an offline attempt leaves no stale
        // products behind the error.
        uiState.update { it.copy(products = null) }
        // When offline, the earlier load is already cancelled and no request is sent, so the
        // screen shows only the NoInternetError state.
        if (!connectivityMonitor.isConnected()) {
            showError(NoInternetError)
            return
        }
        // A null categoryId is sent as a single empty id. The sort and search text are passed
        // through unchanged.
        val request = ProductListRequestModel(
            listOf(uiState.value.categoryId ?: ""),
            sortBy = sort,
            filterString = searchQuery,
        )
        // A product already in the cart (added on another list) carries its line: + and - change that line.
        val products = productUseCase.getProducts(request, cartDao.runInTransaction())
        // combine emits again whenever filterOptions changes. cachedIn keeps the loaded pages in
        // this load's coroutine, so a filter change reuses them instead of fetching again.
        val filteredProducts = combine(
            products.cachedIn(CoroutineScope(currentCoroutineContext())),
            filterOptions,
            ProductFilterTransform(this, null, 0)
        )
        // The flow is published to the state before collection starts, so the UI collects the same
        // filtered stream that this method collects below.
        uiState.update { state -> state.copy(products = filteredProducts) }
        // ProductsLoadedHandler runs before the first page. catch only handles exceptions from
        // upstream of it, not from ProductsCollector. collectLatest keeps this function suspended
        // until the flow completes or the load is cancelled.
        filteredProducts.onStart(ProductsLoadedHandler(this, null)).catch(FlowErrorHandler(this, null, 3))
            .collectLatest(ProductsCollector(this, null))
    }

    /**
     * itemId is used as the request's filterString. The sort options are fetched once, and every
     * filter emission reuses them.
     */
    suspend fun loadBrandDetails(itemId: String?) {
        val request = ProductListRequestModel(
            listOf(uiState.value.categoryId ?: ""),
            filterString = itemId,
        )
        // The first sort offered is the selected one; no sorts give a null list (BrandListEventHandler picks sortBy from it).
        val sorts = productUseCase.getSortOptions()
        // Each filter result is wrapped as a success. For example, sorts [A, B] give A.value as
        // the selected sort and [A, B] as the list. An empty sort list gives null for both.
        val results = productUseCase.getFilters(request)
            .map { FlowSuccess(ProductListInfoDataModel(null, sorts.firstOrNull()?.value, sorts.ifEmpty { null }, it)) }
        // BrandListRefresher2 runs with null before the first filter result. After that, each
        // emission goes to BrandListEventHandler, which is cancelled if a newer one arrives.
        results.onStart { BrandListRefresher2(this@BrandListViewModel)(null) }
            .collectLatest { BrandListEventHandler(this@BrandListViewModel)(it) }
    }

    /**
     * Assigning a new list, rather than changing the old one, makes the StateFlow emit. Entries
     * are never removed or merged, so changing the same product's warranty twice adds two entries.
     */
    fun updateFilterOptions(model: ProductModel) {
        val mergedFilters = EditItem(model)
        filterOptions.value = filterOptions.value + mergedFilters
    }

    override fun handleIntent(intent: BrandListIntent) {
        if (uiState.value.loading) return
        // This is used when a favourited product has no sku, and when a static banner has no
        // title.
        val fallback = ""
        when (intent) {
            is UnsupportedAction -> Unit
            is LayoutSwitchClicked -> {
                val viewType = intent.viewType
                // Choosing the layout that is already shown leaves the state untouched.
                if (viewType != uiState.value.productsViewType) {
                    uiState.update { it.copy(productsViewType = viewType) }
                }
            }
            is DetailClicked -> sendEffect(NavigateToDetail(intent.item))
            ReloadClicked -> reloadBrands()
            HideHeader -> hideHeader()
            ReloadClicked -> reloadBrands()
            HideHeader -> hideHeader()
            is BrandItemClicked -> {
                val item = intent.categoryItem
                // A "brand" target opens the brand screen with a category built from
                // targetCategoryId, using an empty id if that is missing. Any other target type
                // opens the product list with the clicked item as it is.
                if (item.targetType == "brand") {
                    val request = BrandRequestModel(null, null)
                    val identifier = item.targetCategoryId
                    val category = CategoryModel(
                        id = identifier ?: "",
                        name = item.name,
                        image = item.image,
                        targetCategoryId = identifier
                    )
                    sendEffect(NavigateToBrand(request, category))
                } else {
                    sendEffect(NavigateToProductList(item))
                }
            }
            ReloadClicked -> reloadBrands()
            HideHeader -> hideHeader()
            is AddToCart -> selectDefaultFilters(intent.updatedQuantity, intent.productItem)
            is UpdateItemQuantity -> viewModelScope.launch(block = QuantityUpdateTask(this, intent, null))
            // Dismissing drops the popup and its selections. Only the entries already appended to
            // filterOptions remain.
            DismissPopup -> uiState.update { it.copy(popUpShown = null) }
            is ChangeInstallation -> {
                // Only the option whose id matches the clicked id ends up selected. For ids [1, 2,
                // 3] with 2 clicked, the flags become false, true, false. With no popup open, the
                // list is null and the product's installation list becomes null.
                val installationOptions = uiState.value.popUpShown?.installationList
                    ?.map { option ->
                        if (option.id == intent.clickedItemId) option.copy(selected = true) else option.copy(selected = false)
                    }
                    ?.toMutableList()
                val product = intent.productItem.copy(installationList = installationOptions)
                updateFilterOptions(product)
                uiState.update { state ->
                    state.copy(
                        popUpShown = uiState.value.popUpShown?.copy(
                            productItem = product,
                            installationList = installationOptions
                        )
                    )
                }
                // This has to run after the state update above, because it reads the new selection
                // from popUpShown.
                updatePriceRange()
            }
            is ChangeWarranty -> {
                // This uses the same single-selection rule as installation, applied to the
                // warranty list. For ids [1, 2] with 1 clicked, the flags become true, false.
                val warrantyOptions = uiState.value.popUpShown?.warrantyList
                    ?.map { option ->
                        if (option.id == intent.clickedItemId) option.copy(selected = true) else option.copy(selected = false)
                    }
                    ?.toMutableList()
                val product = intent.productItem.copy(extendedWarrantyList = warrantyOptions)
                updateFilterOptions(product)
                uiState.update { state ->
                    state.copy(
                        popUpShown = uiState.value.popUpShown?.copy(
                            productItem = product,
                            warrantyList = warrantyOptions
                        )
                    )
                }
                updatePriceRange()
            }
            BackClicked -> sendEffect(NavigateBack)
            is AddToFavorite -> {
                // Guests only get a message, and no favourite or tracking task is started.
                if (dataStoreRepository.isGuest()) {
                    showMessage("Please Login To Use WishList")
                } else {
                    // Adding the favourite and tracking it are separate coroutines, so tracking
                    // does not wait for the add to finish.
                    viewModelScope.launch(block = AddFavoriteTask(this, intent, null))
                    val sku = intent.product.sku ?: fallback
                    viewModelScope.launch(block = FavoriteTrackTask(this, sku, null))
                }
            }
            is RemoveFromFavorite -> {
                // Removal and its tracking also run as two coroutines that do not depend on each
                // other.
                viewModelScope.launch(block = RemoveFavoriteTask(this, intent, null))
                viewModelScope.launch(block = RemoveFavoriteTrackTask(this, intent.wishlistItemId, null))
            }
            is BannerClick -> {
                val banner = intent.bannerClickItem
                // Only the target types "brand", "category" and "static" navigate. Any other
                // banner type does nothing.
                when (banner.targetType) {
                    "brand" -> {
                        val request = BrandRequestModel(null, null)
                        val identifier = banner.targetBrandId
                        val category = CategoryModel(
                            id = identifier ?: "",
                            name = banner.title,
                            targetCategoryId = identifier
                        )
                        sendEffect(NavigateToBrand(request, category))
                    }
                    "category" -> {
                        val category = CategoryModel(
                            id = "-1",
                            name = banner.title,
                            targetCategoryId = banner.targetCategoryId
                        )
                        sendEffect(NavigateToProductList(category))
                    }
                    "static" -> sendEffect(NavigateToStaticPage(banner.static ?: "", banner.title ?: fallback))
                }
            }
            else -> Unit
        }
    }

    /**
     * The error is stored in contentViewState, where it stays until clearMessage or another
     * showError replaces it.
     */
    fun showError(message: ErrorInfo) {
        uiState.update { it.copy(contentViewState = ValueHelpers.errorState(message, "error", message)) }
    }

    /**
     * The price is worked out from the popup's selected options. For example, a warranty at 49.0
     * and no installation gives count 1 and total 49.0, while 49.0 plus an installation at 20.0
     * gives 2 and 69.0. With no popup open, popUpShown stays null.
     */
    fun updatePriceRange() {
        val warrantyPrice = uiState.value.popUpShown?.warrantyList?.firstOrNull { it.selected }?.price
        val installationPrice = uiState.value.popUpShown?.installationList?.firstOrNull { it.selected }?.price
        val selectedCount = listOfNotNull(warrantyPrice, installationPrice).size
        uiState.update {
            it.copy(
                popUpShown = uiState.value.popUpShown?.copy(
                    addOnPriceData = AddOnPriceData(
                        selectedCount,
                        (warrantyPrice ?: 0.0) + (installationPrice ?: 0.0)
                    )
                )
            )
        }
    }
}
