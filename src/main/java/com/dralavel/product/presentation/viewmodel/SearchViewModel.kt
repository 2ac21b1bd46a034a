/*
 * Drives the search screen: it holds SearchUiState and turns SearchEvent intents into state
 * changes, navigation events or launched coroutines. Init seeds the query from the
 * arg_search_prefix argument, writes fixed brand and category lists, and starts a set of helper
 * coroutines that receive this view model. Adding to cart goes through applyFilters. It either
 * opens a ListingPopupModel, when warranty or installation options exist but none is selected, or
 * launches SearchWithFiltersJob with the chosen options. ChangeWarranty and ChangeInstallation
 * then edit the popup's selection, and updatePriceRange recomputes its add-on total.
 */
package com.dralavel.product.presentation.viewmodel

import android.app.Application
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.feedback.BaseViewModel
import com.apollographql.apollo3.api.Optional
import datastore.DataStoreRepository as DelegateHolder
import app.cart.data.CartProductDao
import app.cart.data.WishlistDao
import app.ui7.ValueHelpers.addSelectedOption
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.product.coroutines.BrandItem
import app.product.coroutines.ListingPopupModel
import presentation.SearchCartUpdateJob
import app.product.coroutines.SearchCollector
import app.product.coroutines.SearchDebounceAction
import app.product.coroutines.SearchDebounceJob
import app.product.coroutines.SearchFlowLoader
import app.product.coroutines.SearchLoadJob
import app.product.coroutines.SearchLoader
import app.product.coroutines.SearchLoader2
import app.product.coroutines.SearchQueryEmitter
import app.product.coroutines.SearchQueryFetch
import app.product.coroutines.searchFilterApplyJob
import app.product.coroutines.SearchRecordSaveCoroutine
import app.product.coroutines.SearchRemoveCoroutine
import presentation.SearchResultCollector
import app.product.coroutines.SearchSuggestionEmitter
import app.product.coroutines.SearchWithFiltersJob
import amazon.billing.AddOnPriceData as PriceSummary
import app.model.ProductModel
import app.navigation2.AddToCart
import app.navigation2.AddToFavorite
import search.BackClicked
import app.navigation2.BrandClick
import app.navigation2.ChangeInstallation
import app.navigation2.ChangeWarranty
import search.DismissPopup
import app.navigation2.DismissWarrantyPopup
import contract.NavigateBack
import app.navigation2.NavigateToBrandScreen
import app.navigation2.NavigateToProductDetails
import app.navigation2.NavigateToSearchResult
import app.navigation2.ProductItemClick
import search.ProductSuggestionLoader
import app.navigation2.QueryChanged
import app.navigation2.RemoveFromFavorite
import app.navigation2.SearchClicked
import app.navigation2.SearchEvent
import app.navigation2.SearchUiState
import app.navigation2.SuggestedBottomItemClicked
import app.navigation2.UpdateItemQuantity
import status.LoadStatus.Loading
import app.data.repository.ProductUseCase

class SearchViewModel(
    val productUseCase: ProductUseCase,
    val dataStoreRepository: DelegateHolder,
    val wishlistDao: WishlistDao,
    val cartDao: CartProductDao,
    val application: Application,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<SearchUiState, SearchEvent, Any>(
    SearchUiState(
        emptyList(),
        false,
        Loading,
        TextFieldValue(),
        null,
        null,
        null,
        null,
        false,
        null,
        emptyList(),
        emptyList(),
        null,
        0,
        0.0
    )
) {

    var searchJob: Job? = null

    val sharedEvents = MutableSharedFlow<Any>()

    val queryEvents: MutableSharedFlow<Any>

    /**
     * Init calls this once, after the initial query has been applied, so the content view starts
     * at Loading.
     */
    fun resetState() {
        uiState.update { it.copy(contentViewState = Loading) }

    }


    init {
        // An absent prefix becomes an empty query, which the QueryChanged branch treats as blank:
        // suggestions are hidden and suggestedContentModel is cleared.
        val prefix: String? = savedStateHandle["arg_search_prefix"]

        // A val with no initializer must be set in init. It is assigned before handleIntent on the
        // next line, so anything started from that call already finds it set.
        queryEvents = MutableSharedFlow()

        handleIntent(QueryChanged(query = TextFieldValue(prefix ?: "")))

        resetState()
        viewModelScope.launch { SearchFlowLoader(this@SearchViewModel) }

        // A fixed, literal brand list written into state once at start; it is not fetched through
        // productUseCase.
        val brandList = listOf(
            BrandItem(
                1,
                "Apple",
                "https://e7.pngegg.com/pngimages/398/839/png-clipart-carplay-macbook-pro-apple-imac-united-states-name-text-logo.png"
            ),
            BrandItem(
                2,
                "Samsung", "https://i.pinimg.com/originals/fa/d0/23/fad0230552350ab5c75d8e92ee4f1d16.jpg"
            ),
            BrandItem(
                3,
                "Huawei", "https://i.pinimg.com/originals/fa/d0/23/fad0230552350ab5c75d8e92ee4f1d16.jpg"
            ),
            BrandItem(
                4, "Xiaomi",
                "https://i.pinimg.com/originals/fa/d0/23/fad0230552350ab5c75d8e92ee4f1d16.jpg"
            ),
            BrandItem(
                5,
                "Oppo", "https://i.pinimg.com/originals/fa/d0/23/fad0230552350ab5c75d8e92ee4f1d16.jpg"
            ),
            BrandItem(
                6, "Samsung",
                "https://i.pinimg.com/originals/fa/d0/23/fad0230552350ab5c75d8e92ee4f1d16.jpg"
            )
        )
        uiState.update {
            it.copy(brandList = brandList)
        }

        val suggestedList = listOf(
            "Mobile Phones",
            "Televisions",
            "Tablets",
            "Smart Watches",
            "Refrigerators",
            "Laptops and Computers"
        )
        uiState.update {
            it.copy(suggestedList = suggestedList)
        }

        // These coroutines start side by side and all end when viewModelScope is cancelled. The
        // launch(block = ...) forms pass helper objects that are themselves the coroutine body,
        // built with this as the view model.
        viewModelScope.launch(block = SearchDebounceJob(this))

        viewModelScope.launch { SearchCollector(this@SearchViewModel).invoke() }


        // The view model goes to the constructor, while the launched CoroutineScope (the braces'
        // this) goes to invoke.
        viewModelScope.launch { SearchLoadJob(this@SearchViewModel).invoke(this) }
        viewModelScope.launch { SearchDebounceAction(this@SearchViewModel).invoke() }
        viewModelScope.launch(block = SearchResultCollector(this))

        viewModelScope.launch(block = SearchLoader(this))
        viewModelScope.launch { SearchLoader2(this@SearchViewModel).run() }

    }

    fun hideLoading() {
        uiState.update { it.copy(loading = false) }
    }

    fun showLoading() {
        uiState.update { it.copy(loading = true) }
    }

    /**
     * The emitter receives the query as an argument and is launched before queryFieldValue is
     * written, so it does not depend on reading the new text back from uiState.
     */
    fun updateQuery(query: TextFieldValue) {

        viewModelScope.launch(block = SearchSuggestionEmitter(this, query))
        uiState.update { it.copy(queryFieldValue = query) }
    }


    /**
     * Untyped entry point: any intent that is not a SearchEvent fails the cast with
     * ClassCastException before reaching handleIntent.
     */
    fun dispatch(intent: Any) {
        handleIntent(intent as SearchEvent)
    }


    override fun handleIntent(intent: SearchEvent) {

        when (intent) {
            ProductSuggestionLoader -> TODO()

            is QueryChanged -> {
                // isBlank counts whitespace, so a query of only spaces hides the suggestions and
                // clears suggestedContentModel just like an empty one.
                if (!intent.query.annotatedString.isBlank()) {
                    uiState.update {
                        it.copy(isSuggestionContentShowing = true)
                    }
                }
                else{
                    uiState.update {
                        it.copy(isSuggestionContentShowing = false, suggestedContentModel = null)
                    }

                }
                updateQuery(intent.query)
            }

            is SuggestedBottomItemClicked -> {
                // Unlike QueryChanged, this always shows suggestions and never clears
                // suggestedContentModel, even when the picked text is blank.
                uiState.update {
                    it.copy(isSuggestionContentShowing = true)
                }

                updateQuery(TextFieldValue(AnnotatedString(intent.query)))

            }

            is SearchClicked -> {
                // The navigation branches leave uiState unchanged and only pass an event to
                // sendEvent.
                sendEvent(NavigateToSearchResult(intent.query))

            }

            is BrandClick -> {
                sendEvent(NavigateToBrandScreen(intent.brand, intent.category))
            }

            BackClicked -> {
                sendEvent(NavigateBack)
            }

            is ProductItemClick -> {
                // A missing productId becomes "" in both id positions and a missing title becomes
                // ""; categoryId and brandId are passed through unchanged.
                val p = intent.product
                sendEvent(
                    NavigateToProductDetails(
                        p.productId ?: "",
                        p.categoryId,
                        p.brandId,
                        p.title ?: "",
                        p.productId ?: ""
                    )
                )
            }

            is AddToFavorite -> {

                // Guests get only a message, and no coroutine is launched.
                if (dataStoreRepository.isGuest()) {
                    showMessage("Please Login To Use WishList")
                } else {
                    // The save and the fetch are launched separately, so neither waits for the
                    // other; a null wishlistId is passed as "".
                    viewModelScope.launch(block = SearchRecordSaveCoroutine(this, intent))
                    val wishListId = intent.product.wishlistId ?: ""

                    viewModelScope.launch(block = SearchQueryFetch(this, wishListId))

                }
            }

            is RemoveFromFavorite -> {
                viewModelScope.launch(block = SearchRemoveCoroutine(this, intent))
                viewModelScope.launch(block = SearchQueryEmitter(this, intent.wishlistItemId))
            }

            is UpdateItemQuantity -> {
                viewModelScope.launch(block = SearchCartUpdateJob(this, intent))

                // cartCount takes the requested quantity at once, without waiting for the cart job
                // to finish.
                uiState.update {
                    it.copy(
                        cartCount = intent.updatedQuantity
                    )
                }

            }

            DismissPopup -> {
                // nothing to do
            }

            is AddToCart -> {
                // Adding to cart may stop at the options popup instead; see applyFilters.
                applyFilters(intent.updatedQuantity, intent.productItem)

            }

            is ChangeInstallation -> {

                // Only entries whose id equals the clicked id end up selected. For example, with
                // ids 1, 2 and 3 and a click on 2, only 2 is selected. With no popup shown, the
                // list is null and popUpShown stays null.
                val newProductModel = uiState.value.popUpShown?.installationList?.map {
                    if (it.id == intent.clickedItemId) it.copy(selected = true)
                    else it.copy(selected = false)
                }?.toMutableList()

                // The intent's product gets the same list, so the popup's product and its
                // installationList agree.
                val newVal = intent.productItem.copy(installationList = newProductModel)

                uiState.update {
                    it.copy(
                        popUpShown = uiState.value.popUpShown?.copy(
                            productItem = newVal,
                            installationList = newProductModel
                        )
                    )
                }
                // The add-on total depends on the selection just changed, so it is recomputed
                // after the state write.
                updatePriceRange()
            }

            is ChangeWarranty -> {

                // Works like ChangeInstallation, but for warrantyList and the product's
                // extendedWarrantyList.
                val newProductModel = uiState.value.popUpShown?.warrantyList?.map {
                    if (it.id == intent.clickedItemId) it.copy(selected = true)
                    else it.copy(selected = false)
                }?.toMutableList()

                val newVal = intent.productItem.copy(extendedWarrantyList = newProductModel)

                uiState.update {
                    it.copy(
                        popUpShown = uiState.value.popUpShown?.copy(
                            productItem = newVal,
                            warrantyList = newProductModel
                        )
                    )
                }
                updatePriceRange()

            }

            is DismissWarrantyPopup -> {
                // The popup state is left unchanged here; the product is only handed to
                // searchFilterApplyJob.
                viewModelScope.launch { searchFilterApplyJob(intent.productItem, this@SearchViewModel) }
            }
        }

    }


    /**
     * Sums the prices of the first selected warranty and the first selected installation in the
     * popup, counting a missing price as 0.0, and counts how many of the two prices are present.
     * For example, a warranty at 49.0 and no installation gives PriceSummary(1, 49.0), while a
     * selected option with a null price is not counted. With no popup shown, popUpShown stays
     * null.
     */
    fun updatePriceRange() {
        val warrantyValue =
            uiState.value.popUpShown?.warrantyList?.find { it.isSelected }
                ?.price
        val serviceListValue =
            uiState.value.popUpShown?.installationList?.find { it.isSelected }
                ?.price

        val count = listOfNotNull(warrantyValue, serviceListValue).size

        uiState.update {
            it.copy(
                popUpShown = uiState.value.popUpShown?.copy(
                    addOnPriceData = PriceSummary(count, (warrantyValue ?: 0.0) + (serviceListValue ?: 0.0))
                )
            )
        }
    }


    /**
     * Warranty is checked before installation, and a list that is null or empty skips its check.
     * If options are offered but none is selected, the popup opens with the given quantity and the
     * method returns, dropping any options collected so far. For example, a chosen warranty plus
     * an offered but unchosen installation shows the popup and launches nothing.
     */
    fun applyFilters(qty: Int, product: ProductModel) {

        val warranty = product.warrantyOptions?.find { it.isSelected }
        val installation = product.installationOptions?.find { it.isSelected }

        val options = arrayListOf<Any>()

        // Options offered but none chosen: show the options popup instead of adding.
        if (!product.warrantyOptions.isNullOrEmpty()) {
            if (warranty == null) {
                uiState.update {
                    it.copy(
                        popUpShown = ListingPopupModel(
                            product,
                            product.warrantyOptions,
                            product.installationOptions,
                            qty,
                            null
                        )
                    )
                }
                return
            }
            // The chosen warranty's optionValue and id text are passed to addSelectedOption
            // together with the options list.
            addSelectedOption(Optional.Present(warranty.optionValue), warranty.id.toString(), options)
        }
        if (!product.installationOptions.isNullOrEmpty()) {
            if (installation == null) {
                uiState.update {
                    it.copy(
                        popUpShown = ListingPopupModel(
                            product,
                            product.warrantyOptions,
                            product.installationOptions,
                            qty,
                            null
                        )
                    )
                }
                return
            }
            addSelectedOption(Optional.Present(installation.optionValue), installation.id.toString(), options)
        }

        // Reached only when every offered option group has a selection; the job gets the product,
        // the collected options and the quantity.
        viewModelScope.launch {
            SearchWithFiltersJob(
                this@SearchViewModel,
                product,
                options,
                qty
            )
        }


    }


}
