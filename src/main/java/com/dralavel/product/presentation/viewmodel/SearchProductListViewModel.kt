/*
 * Drives a product search results screen: it keeps one UI state flow from BaseViewModel, always
 * changed through copy-on-update, and turns user actions into state changes, navigation requests,
 * snackbars or background jobs. On creation it sets the title from the saved search query and
 * starts several loader and collector coroutines, each given this view model so they read and
 * write the same state. handleIntent is the entry point for actions. Add-to-cart goes through
 * addProductToCart, which either opens the add-ons popup or launches the cart job. Add-on picks in
 * the popup are kept single-select and followed by updatePriceRange, which recomputes the popup's
 * add-on count and total.
 */
package com.dralavel.product.presentation.viewmodel

import compare.DismissWarrantyPopup
import app.product.coroutines.searchProductListFilterJob
import amazon.billing.AddOnPriceData
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.feedback.BaseViewModel
import app.catalog.model.BottomSheetId
import app.catalog.model.ViewType
import app.cart.data.CartProductDao
import app.cart.data.WishlistDao
import datastore.DataStoreRepository as DelegateHolder
import app.ui.list2.EditItem
import app.common.error.LoadingState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.brand.mapping.mapToSummary
import app.navigation.BrowseScreen
import network.NetworkMonitor as ListCounterState
import com.apollographql.apollo3.api.Optional
import app.model.FilterItemModelForSearch
import app.model.ProductModel
import app.product.coroutines.ListingPopupModel as AddOnsPopupModel
import app.product.coroutines.SearchParallelLoader
import productjobs.SearchProductListAddOnsJob
import productjobs.SearchProductListAddToCartJob
import productjobs.SearchProductListCartJob
import app.product.coroutines.SearchProductListCollector
import app.product.coroutines.SearchProductListCollector2
import app.product.coroutines.SearchProductListCollector3
import app.product.coroutines.SearchProductListDebounceAction
import app.product.coroutines.SearchProductListFetchJob
import app.product.coroutines.SearchProductListLoadJob
import app.product.coroutines.SearchProductListLoadJob2
import app.product.coroutines.SearchProductListLoader2
import app.product.coroutines.SearchProductListLoader3
import app.product.coroutines.SearchProductListLoader4
import app.product.coroutines.SearchProductListLoader6
import productjobs.SearchProductListSortJob
import app.product.coroutines.SearchProductListUpdateJob
import app.product.coroutines.SearchProductsLoader
import app.product.coroutines.SearchQueryCollector
import productlist.AddBillingAddressInitLambda
import productlist.AddOnsConfirmed
import compare.AddToCart
import productlist.AddToCartClicked
import productlist.AddressUiEvent
import productlist.BackClicked
import productlist.CartClicked
import compare.ChangeInstallation
import compare.ChangeSortBy
import compare.ChangeWarranty
import productlist.CompareLimitReached
import compare.CompareNowClicked
import productlist.CompareRefresh
import productlist.FavoriteRemoveEvent
import productlist.FilterClicked
import compare.LayoutSwitchClicked
import productlist.LoyaltyNumberUpdate
import productlist.NavigateBack
import productlist.NavigateToCart
import compare.NavigateToCompare
import compare.NavigateToFilter
import productlist.NoAction
import productlist.OrderDetailReloadAction
import compare.ProductAction
import productlist.RemoveFromCompare
import compare.RemoveFromFavorite
import compare.SearchProductListUiState
import productlist.SelectPrimaryOption
import productlist.SelectSecondaryOption
import productlist.ShowLoginRequired
import productlist.ToggleCompareVisibility
import compare.UpdateBottomSheetContent
import app.ui7.ValueHelpers.addSelection
import app.data.repository.ProductUseCase
import status.LoadStatus.Error as ContentViewStateError
import status.LoadStatus.Loading as LoadingViewState

/**
 * The initial state is built positionally: the products view starts in the loading state with a
 * grid layout, the HOME screen and a hidden bottom sheet, so reordering the state's constructor
 * parameters would silently shift these values.
 */
class SearchProductListViewModel(
    savedStateHandle: SavedStateHandle,
    val productUseCase: ProductUseCase,
    val pageSource: ListCounterState,
    val dataStoreRepository: DelegateHolder,
    val wishlistDao: WishlistDao,
    val cartDao: CartProductDao,
    val application: Application,

    ) : BaseViewModel<SearchProductListUiState, ProductAction, Any>(
    SearchProductListUiState(
        null, 0, null, LoadingViewState, ViewType.Grid, null, null, false, false, emptyList(), false,
        emptyList(), emptyList(), false, null, null, BrowseScreen.HOME, null, BottomSheetId.HIDE, null, null,
        null, null, 0.0, null, null
    )
) {
    /**
     * A missing "arg_search_query" argument becomes an empty string, so the title and later
     * searches never see null.
     */
    val searchQuery: String =
        savedStateHandle.get<String>("arg_search_query").orEmpty()

    /**
     * Grows by appending through updateFilterState each time a warranty or installation choice
     * changes in the popup.
     */
    val filterSelections = MutableStateFlow<List<EditItem>>(emptyList())

    /**
     * Built with default settings, so there is no replay and an emit suspends until every current
     * collector has taken it.
     */
    val events = MutableSharedFlow<Any>()

    init {
        // The title is set before any loader starts, so coroutines that read uiState already see
        // the query as the title.
        uiState.update { it.copy(title = searchQuery) }

        // Every job below gets this view model, so they all share the same uiState. Coroutines in
        // viewModelScope are cancelled when the view model is cleared.
        launchOnDefault(SearchParallelLoader(this, null))

        viewModelScope.launch { SearchProductListLoader2(this@SearchProductListViewModel).run() }

        viewModelScope.launch { SearchProductListLoadJob(this@SearchProductListViewModel).invoke(this) }

        viewModelScope.launch(block = SearchProductListLoadJob2(this, null))

        viewModelScope.launch { SearchProductListCollector(this@SearchProductListViewModel).invoke() }

        viewModelScope.launch { SearchProductListDebounceAction(this@SearchProductListViewModel).invoke() }
    }

    /**
     * Together with markLastPage and setLoadingMore, this lets the paging jobs flip flags in
     * uiState without reaching into the state copy themselves.
     */
    fun resetLastPage() {
        uiState.update { it.copy(isLastPage = false) }
    }

    fun setLoadingMore(isLoading: Boolean) {
        uiState.update { it.copy(isLoadingMore = isLoading) }
    }

    fun markLastPage() {
        uiState.update { it.copy(isLastPage = true) }
    }

    /**
     * The warranty check runs before the installation check, so a product lacking both picks opens
     * the popup once and returns there. Example: a product with two warranties, the second marked
     * selected, and no installations ends with one entry in selections and launches
     * SearchProductListCartJob with the given quantity.
     */
    fun addProductToCart(quantity: Int, product: ProductModel) {
        // firstOrNull takes the first selected entry, so if several are flagged as selected only
        // the earliest is sent to the cart.
        val selectedWarranty = product.warranties?.firstOrNull { it.selected }
        val selectedInstallation = product.installations?.firstOrNull { it.selected }
        val selections = ArrayList<Any>()
        if (!product.warranties.isNullOrEmpty()) {
            // Nothing chosen yet: show the add-ons popup instead of adding to the cart
            if (selectedWarranty == null) {
                uiState.update {
                    it.copy(
                        popUpShown = AddOnsPopupModel(
                            product,
                            product.warranties,
                            product.installations,
                            quantity,
                            null
                        )
                    )
                }
                return
            }
            // Each chosen add-on goes into selections as its value wrapped in Optional.Present,
            // keyed by its id as text, for the cart job to send.
            addSelection(Optional.Present(selectedWarranty.value), selectedWarranty.id.toString(), selections)
        }
        if (!product.installations.isNullOrEmpty()) {
            // Reached only once any warranty step has passed, so the popup opens here when a
            // warranty is chosen or absent but no installation is chosen.
            if (selectedInstallation == null) {
                uiState.update {
                    it.copy(
                        popUpShown = AddOnsPopupModel(
                            product,
                            product.warranties,
                            product.installations,
                            quantity,
                            null
                        )
                    )
                }
                return
            }
            addSelection(Optional.Present(selectedInstallation.value), selectedInstallation.id.toString(), selections)
        }
        // Runs only when each non-empty add-on list already has a selected entry. With no add-ons
        // at all, selections is empty.
        viewModelScope.launch(block = SearchProductListCartJob(this, product, selections, quantity, null))
    }

    fun searchProducts(filterList: List<FilterItemModelForSearch>) {
        // Clearing products first makes the list drop its old results before the new search,
        // including when the network check below fails.
        uiState.update {
            it.copy(
                products = null
            )
        }
        // With no network the view switches to an error state and no search job starts.
        if (!pageSource.isNetworkAvailable()) {
            uiState.update {
                it.copy(contentViewState = ContentViewStateError(LoadingState))
            }
            return
        }

        viewModelScope.launch(block = SearchProductListLoader4(this, filterList, null))

        viewModelScope.launch { SearchProductsLoader(filterList) }
    }

    fun updateFilterState(filter: ProductModel) {
        // Builds a new list instead of changing the old one, so the StateFlow sees a new value and
        // emits it.
        filterSelections.value = filterSelections.value + EditItem(filter)
    }


    override fun handleIntent(intent: ProductAction) {
        when (intent) {
            is OrderDetailReloadAction -> {
                // Presence in the compare list is judged by product id alone.
                val exists = uiState.value.compareList.any { it.id == intent.product.id }
                when {
                    // Already compared: take it out of the compare list
                    exists -> {
                        val item = intent.product.mapToSummary()
                        viewModelScope.launch { SearchProductListLoader6(this@SearchProductListViewModel, item) }
                    }
                    // At most three products can be compared
                    uiState.value.compareList.size < 3 -> {
                        val item = intent.product.mapToSummary()
                        viewModelScope.launch(block = SearchProductListCollector3(this, item, null))
                    }
                    else -> {
                        showSnackbar(resId = 2131951776)
                    }
                }
            }
            is FavoriteRemoveEvent -> {
                // Guests get a message and no wishlist request is made.
                if (dataStoreRepository.isGuest()) {
                    showSnackbar("Please Login To Use WishList")
                } else {
                    viewModelScope.launch { SearchProductListFetchJob(this@SearchProductListViewModel, intent.productId) }
                }
            }
            is LoyaltyNumberUpdate -> {
                // The filter screen's result is stored first, so a later FilterClicked reopens the
                // screen with the same filters and price range.
                val filters = intent.filters
                val minPrice = intent.minPrice
                val maxPrice = intent.maxPrice
                uiState.update {
                    it.copy(
                        filters = filters,
                        minSelectedValue = minPrice,
                        maxSelectedValue = maxPrice
                    )
                }
                val list = mutableListOf<FilterItemModelForSearch>()
                // Only entries marked isSelected are kept, each turned into a parentCode and value
                // pair.
                list.addAll(
                    filters.flatMap { it.filterList ?: emptyList() }.filter { it.isSelected }
                        .map { FilterItemModelForSearch(it.parentCode, it.value) }.toMutableList()
                )
                // Price bounds are compared as text, so only the exact string "0.0" counts as
                // unset. A null minPrice still passes and is sent as an empty string. Example: min
                // "100.0" and max "500.0" add two "price" entries, min first.
                if (maxPrice != null && maxPrice != "0.0" && minPrice != "0.0") {
                    list.add(FilterItemModelForSearch("price", minPrice ?: ""))
                    list.add(FilterItemModelForSearch("price", maxPrice))
                }
                // A sort entry is always appended, with an empty value when no sort is set.
                list.add(
                    FilterItemModelForSearch(
                        "sort",
                        uiState.value.sortBy?.value ?: ""
                    )
                )

                viewModelScope.launch { SearchProductListCollector2(this@SearchProductListViewModel, list) }
            }
            ToggleCompareVisibility -> {
                uiState.update { it.copy(isShowCompare = !it.isShowCompare) }
            }
            is AddBillingAddressInitLambda -> {
                sendRequest(AddressUiEvent(intent.messages.orEmpty()))
            }
            FilterClicked -> {
                // Missing filters are sent as an empty list, while null price bounds are passed on
                // unchanged.
                val fList = uiState.value.filters.orEmpty()
                val minPrice = uiState.value.minSelectedValue
                val maxPrice = uiState.value.maxSelectedValue
                sendRequest(
                    NavigateToFilter(
                        minPrice,
                        maxPrice,
                        fList,
                    )
                )
            }
            CompareRefresh -> {
                viewModelScope.launch { SearchProductListLoader3(this@SearchProductListViewModel) }
            }
            is LayoutSwitchClicked -> {

                val currentType = uiState.value.productsViewType
                val newType = intent.viewType
                // The state is written only on a real change, so choosing the current layout again
                // does not emit a new state.
                if (newType != currentType) {
                    uiState.update { it.copy(productsViewType = newType) }
                }
            }
            CompareLimitReached -> {
                showSnackbar(resId = 2131951776)
            }

            is CompareNowClicked -> {
                sendRequest(NavigateToCompare(intent.fromScreen))
            }
            ShowLoginRequired -> {
                viewModelScope.launch { SearchProductListUpdateJob(this@SearchProductListViewModel) }
            }
            NoAction -> {}
            is RemoveFromFavorite -> {
                viewModelScope.launch { SearchQueryCollector(this@SearchProductListViewModel, intent.wishlistItemId).invoke(this) }
            }
            is RemoveFromCompare -> {
                viewModelScope.launch { SearchProductListLoader6(this@SearchProductListViewModel, intent.item) }
            }
            BackClicked -> {
                sendRequest(NavigateBack)
            }
            is ChangeSortBy -> {
                // The new sort goes into the state first, then the query is rebuilt from the
                // selected filters plus this sort. Unlike the LoyaltyNumberUpdate branch, no price
                // entries are added here.
                val sortBy = intent.sortBy
                uiState.update { it.copy(sortBy = sortBy) }
                val selectedFilters = uiState.value.filters
                    ?.flatMap { it.filterList ?: emptyList() }
                    ?.filter { it.isSelected }
                val list = mutableListOf<FilterItemModelForSearch>()
                list.addAll(
                    selectedFilters?.map { FilterItemModelForSearch(it.parentCode, it.value) }?.toMutableList()
                        ?: emptyList()
                )
                list.add(FilterItemModelForSearch("sort", sortBy.value))
                viewModelScope.launch(block = SearchProductListSortJob(this, list, null))
            }
            is UpdateBottomSheetContent -> {
                uiState.update { it.copy(sheetId = intent.bottomSheetId) }
            }
            is AddToCart -> {
                viewModelScope.launch(block = SearchProductListAddToCartJob(this, intent, null))
            }
            CartClicked -> {
                sendRequest(NavigateToCart)
            }
            is AddToCartClicked -> {
                addProductToCart(intent.quantity, intent.product)
            }
            is ChangeInstallation -> {
                // Makes the installation choice single-select: only the clicked id is selected and
                // every other entry is cleared. If no popup is open, the list is null and the
                // product's installation list becomes null as well.
                val installations = uiState.value.popUpShown?.installations
                    ?.map { if (it.id == intent.clickedItemId) it.copy(selected = true) else it.copy(selected = false) }
                    ?.toMutableList()
                val product = intent.productItem.copy(installationList = installations)
                updateFilterState(product)
                // The popup is updated before updatePriceRange runs, because that method reads the
                // selections from the popup stored in uiState.
                uiState.update {
                    it.copy(
                        popUpShown = uiState.value.popUpShown?.copy(productItem = product, installationList = installations)
                    )
                }
                updatePriceRange()
            }
            is ChangeWarranty -> {
                // Same single-select rule as for installations, applied to the popup's warranties.
                val warranties = uiState.value.popUpShown?.warranties
                    ?.map { if (it.id == intent.clickedItemId) it.copy(selected = true) else it.copy(selected = false) }
                    ?.toMutableList()
                val product = intent.productItem.copy(extendedWarrantyList = warranties)
                updateFilterState(product)
                uiState.update {
                    it.copy(
                        popUpShown = uiState.value.popUpShown?.copy(productItem = product, warrantyList = warranties)
                    )
                }
                updatePriceRange()
            }
            is AddOnsConfirmed -> {
                viewModelScope.launch(block = SearchProductListAddOnsJob(intent.product, this, null))
            }
            is SelectSecondaryOption -> {
                // Only the option whose id matches stays selected. A null options list stays null.
                val options = uiState.value.secondaryOptions
                    ?.map { if (it.id == intent.id) it.copy(selected = true) else it.copy(selected = false) }
                    ?.toMutableList()
                uiState.update { it.copy(secondaryOptions = options) }
            }
            is SelectPrimaryOption -> {
                val options = uiState.value.primaryOptions
                    ?.map { if (it.id == intent.id) it.copy(selected = true) else it.copy(selected = false) }
                    ?.toMutableList()
                uiState.update { it.copy(primaryOptions = options) }
            }
            // The add-ons popup closed (FavoriteActionLambda): the product's cart row and list entry keep its count.
            is DismissWarrantyPopup -> {
                viewModelScope.launch { searchProductListFilterJob(intent.productItemModel, this@SearchProductListViewModel) }
            }
            else -> {}
        }
    }

    /**
     * Counts the selected add-ons and adds their prices, treating a missing price as zero.
     * Example: a selected warranty at 49.0 and no selected installation give totalCount 1 and
     * totalAmount 49.0. It reads uiState.value outside the update lambda, so it relies on the
     * popup having been stored beforehand.
     */
    fun updatePriceRange() {
        val warrantyPrice = uiState.value.popUpShown?.warranties?.firstOrNull { it.selected }?.price
        val installationPrice = uiState.value.popUpShown?.installations?.firstOrNull { it.selected }?.price
        // listOfNotNull drops missing prices, so an add-on that is selected but has a null price
        // is not counted.
        val count = listOfNotNull(warrantyPrice, installationPrice).size

        uiState.update {
            it.copy(
                popUpShown = uiState.value.popUpShown?.copy(
                    addOnPriceData = AddOnPriceData(
                        totalCount = count,
                        totalAmount = (warrantyPrice ?: 0.0) + (installationPrice ?: 0.0)
                    )
                )
            )
        }
    }
}
