/*
 * Drives the home screen. At creation it collects the home sections and the stored wish-list rows
 * into uiState, loads user info for signed-in users and starts the express-order fetch.
 * handleIntent maps each HomeRequest to one of three things: a state change, a HomeEvent passed to
 * sendRequest, or a coroutine that calls the product use case, the cart DAO or a helper action.
 * Adding to the cart goes through handleSelection, which opens a popup when a product offers
 * warranty or installation options but none is chosen. ChangeWarranty and ChangeInstallation then
 * mark one option in the shared popUpShown state, and updateTotals recomputes that popup's add-on
 * price from it.
 */
package com.dralavel.main.home.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.ui.feedback.BaseViewModel
import app.core.TaggedHolder
import app.cart.data.CartProductDao
import app.cart.data.WishlistDao
import app.model3.CartDbModel
import datastore.DataStoreRepository as DelegateHolder
import app.ui7.ValueHelpers
import homecontract.HomeEvent
import app.event.HomeRequest
import app.event.HomeUiState
import home2.HomeUseCase
import io.flutter.embedding.engine.FlutterEngine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import app.checkout.result.FlowResult
import app.home.presentation.ExpressOrdersLambda
import app.home.presentation.LoadSectionTask
import app.home.presentation.SubmitRequestLambda
import home.liveFetch
import app.model.BrandRequestModel
import app.model.CategoryModel
import app.model.ProductModel
import com.apollographql.apollo3.api.Optional
import app.domain.enums.CustomizableOptionInput
import app.product.coroutines.ListingPopupModel
import amazon.billing.AddOnPriceData
import app.data.repository.ProductUseCase
import app.catalog2.addToWishlist
import app.catalog2.invoke
// The home's RemoveFromFavorite carries the product id as its wish-list id (ProductSelectLambda), which the product lists'
// removal turns into the id of that product's item on the server's wish list.
import app.catalog2.removeFromWishlist as removeItemFromWishlist
import status.LoadStatus as AccountStatus

class HomeViewModel(
    private val homeDataUseCase: HomeUseCase,
    private val dataStoreRepository: DelegateHolder,
    val wishlistDao: WishlistDao,
    private val cartDao: CartProductDao,
    private val productUseCase: ProductUseCase,
    private val application: Application?,
    private val dataBridge: TaggedHolder?,
    flutterEngine: FlutterEngine
) : BaseViewModel<HomeUiState, HomeRequest, HomeEvent>(
    HomeUiState(
        dataStoreRepository.preferences.isGuest(),
        dataStoreRepository.hasConsent(),
        emptyList(),
        null,
        emptyList(),
        emptyList(),
        true,
        AccountStatus.LOADING,
        false,
        true,
        null,
        0,
        0.0,
        null,
        dataStoreRepository.fetchToken(),
        false,
        null,
        flutterEngine
    )
) {
    /**
     * It has no replay and no buffer, so emit waits for current subscribers, and a value emitted
     * while none is subscribed is dropped.
     */
    val eventChannel3 = MutableSharedFlow<HomeRequest.UpdateItemQuantity>()


    /**
     * Example: a product with two warranty options, none selected, opens the popup and adds
     * nothing. If one warranty is selected and the installation list is null, one entry is
     * collected and addToCart runs.
     */
    fun handleSelection(updatedQuantity: Int, productItem: ProductModel) {
        val activeWarranty = productItem.extendedWarrantyList?.firstOrNull { it.selected }
        val activeAddOn = productItem.installationList?.firstOrNull { it.selected }
        // Check if all available add-ons are satisfied
        val isWarrantySelectionRequiredAndMissing =
            !productItem.extendedWarrantyList.isNullOrEmpty() && activeWarranty == null
        val isAddOnSelectionRequiredAndMissing =
            !productItem.installationList.isNullOrEmpty() && activeAddOn == null
        if (isWarrantySelectionRequiredAndMissing || isAddOnSelectionRequiredAndMissing) {
            // Ask for the missing option in the popup
            uiState.update {
                it.copy(
                    popUpShown = ListingPopupModel(
                        productItem,
                        productItem.extendedWarrantyList,
                        productItem.installationList, updatedQuantity,
                        null
                    )
                )
            }
            // Returning here keeps the product out of the cart until the popup's choices come back
            // through another AddToCart.
            return
        }
        // Collect the selected options
        val selectedOptionIds = mutableListOf<CustomizableOptionInput>()

        // Add warranty option if selected
        activeWarranty?.let {
            // Each selected option is added under its parentId key, with its id as a string. At
            // most one entry comes from each option list.
            ValueHelpers.addNewEntry(
                key = Optional.Present(it.parentId),
                newId = it.id.toString(),
                listToUpdate = selectedOptionIds
            )
        }

        // Add add-on option if selected
        activeAddOn?.let {
            ValueHelpers.addNewEntry(
                key = Optional.Present(it.parentId),
                newId = it.id.toString(),
                listToUpdate = selectedOptionIds
            )
        }

        // The cart call runs asynchronously, so handleSelection returns before the cart is
        // updated.
        viewModelScope.launch {
            productUseCase.addToCart(productItem, selectedOptionIds, updatedQuantity)
        }

    }


    /**
     * Each of these starts its own coroutine. Because collectLatest is used, each new emission
     * simply replaces the matching field in uiState.
     */
    init {
        viewModelScope.launch {
            homeDataUseCase.getHomeData().collectLatest { items ->
                uiState.update {
                    it.copy(
                        items = items
                    )
                }
            }
        }
        // The stored wish-list rows: the products whose hearts the product rows fill (their product ids).
        viewModelScope.launch {
            // Each emission replaces the whole list with the rows' product ids as strings. An
            // empty table gives an empty list.
            wishlistDao.observeAll().collectLatest { rows -> uiState.update { it.copy(wishlistLocal = rows.map { row -> row.productId.toString() }) } }
        }
        loadUserData()
        loadExpressOrders()
    }

    /**
     * The active express orders (ActiveExpressOrderQuery through home/liveFetch) go into the home
     * page's "expressOrders" block (ExpressOrdersLambda); the screen asks again on
     * HomeEvent.ReloadExpressDelivery.
     */
    fun loadExpressOrders() {
        // Without a dataBridge, express orders are never fetched and the block stays as it was.
        val bridge = dataBridge ?: return
        viewModelScope.launch {
            // Every FlowResult the fetch emits is handed to a new ExpressOrdersLambda bound to
            // this view model.
            flow<FlowResult> { bridge.liveFetch(this) }.collect { ExpressOrdersLambda(this@HomeViewModel).apply(it) }
        }
    }

    fun hideProgress() {
        uiState.update { it.copy(loading = false) }
    }

    fun showProgress() {
        uiState.update { it.copy(loading = true) }
    }

    /**
     * Only an empty item list switches the content state back to LOADING. A non-empty list leaves
     * the state untouched.
     */
    fun resetIfEmpty() {
        if (uiState.value.items.isEmpty()) {
            uiState.update { it.copy(contentViewState = AccountStatus.LOADING) }
        }
    }

    fun loadUserData() {
        // The guest check runs at call time, so a guest never gets userInfo from this call.
        if (!dataStoreRepository.preferences.isGuest()) {
            viewModelScope.launch {
                dataStoreRepository.userInfo.collectLatest { result ->
                    uiState.update {
                        it.copy(
                            userInfo = result
                        )
                    }
                }
            }
        }
    }

    /**
     * Request types not matched below fall through to the else branch and do nothing.
     */
    override fun handleIntent(intent: HomeRequest) {
        when (intent) {
            // Re-reads isGuest, which was only read once at construction, and starts another
            // home-data collection alongside the one begun in init.
            HomeRequest.ViewModelInitiated -> {
                uiState.update {
                    it.copy(
                        isGuest = dataStoreRepository.preferences.isGuest()
                    )
                }
                viewModelScope.launch {
                    homeDataUseCase.getHomeData().collectLatest { items ->
                        uiState.update {
                            it.copy(
                                items = items
                            )
                        }
                    }
                }

            }


            is HomeRequest.AddToCart -> {
                handleSelection(intent.updatedQuantity, intent.productItem)
            }

            // Starts a further home-data collection. The one from init and any earlier refresh are
            // not cancelled here.
            HomeRequest.RefreshPage -> {
                viewModelScope.launch {
                    homeDataUseCase.getHomeData().collectLatest { items ->
                        uiState.update {
                            it.copy(
                                items = items
                            )
                        }
                    }
                }
            }

            is HomeRequest.BannerClick -> {
                // The target type is matched as an exact string. Any other value sends no event.
                when (intent.bannerClickItem.targetType) {
                    "static" -> {
                        // The static value fills both the first and third argument, with the title
                        // between them. A null static or title becomes an empty string.
                        sendRequest(
                            HomeEvent.StaticNavigation(
                                intent.bannerClickItem.static.orEmpty(),
                                intent.bannerClickItem.title.orEmpty(),
                                intent.bannerClickItem.static.orEmpty()
                            )
                        )
                    }

                    "caldezaUser" -> {
                        sendRequest(HomeEvent.ReferingFriend)
                    }

                    "category" -> {
                        sendRequest(
                            HomeEvent.ProductList(
                                CategoryModel(
                                    id = "-1",
                                    name = intent.bannerClickItem.title,
                                    targetCategoryId = intent.bannerClickItem.targetCategoryId
                                )
                            )
                        )
                    }

                    "brand" -> {
                        // Both BrandRequestModel fields are null. The banner's targetCategoryId
                        // serves as both id and targetCategoryId, and its targetBrandId goes into
                        // targetBlockType.
                        sendRequest(
                            HomeEvent.BrandCall(
                                BrandRequestModel(
                                    null, null
                                ),
                                CategoryModel(
                                    id = intent.bannerClickItem.targetCategoryId.orEmpty(),
                                    name = intent.bannerClickItem.title,
                                    targetBlockType = intent.bannerClickItem.targetBrandId,
                                    targetCategoryId = intent.bannerClickItem.targetCategoryId
                                )
                            )
                        )
                    }
                }
            }

            is HomeRequest.ProductItemClick -> {
                // The URL key is passed twice, first and last. A missing key or image becomes an
                // empty string.
                sendRequest(
                    HomeEvent.ProductDetailsPress(
                        intent.product.urlKey.orEmpty(),
                        intent.product.id,
                        intent.product.name,
                        intent.product.image.orEmpty(),
                        intent.product.urlKey.orEmpty()
                    )
                )
            }

            HomeRequest.LoyaltyNumberUpdate -> {
                sendRequest(HomeEvent.Navigation)

            }

            is HomeRequest.CategoryItemClick -> {
                sendRequest(HomeEvent.ProductList(intent.category))
            }

            is HomeRequest.BrandClick -> {
                // Only a category named exactly "More Brands" takes the general navigation route.
                // Every other name opens that brand.
                if (intent.category.name == "More Brands") {
                    sendRequest(HomeEvent.Navigation)
                } else {
                    sendRequest(HomeEvent.BrandCall(intent.brand, intent.category))
                }

            }

            // Only clears the loading flag; no wish-list data changes here.
            HomeRequest.FavoriteAddEvent -> {
                uiState.update {
                    it.copy(
                        loading = false,
                    )
                }
            }


            HomeRequest.ExpressDeliveryReload -> {
                sendRequest(HomeEvent.ReloadExpressDelivery)
            }

            is HomeRequest.ExpressDeliveryItemClick -> {
                // The order is consumed before the navigation event is sent.
                dataStoreRepository.consumeOrder(intent.orderId)
                sendRequest(HomeEvent.CitySelectedEvent)
            }

            is HomeRequest.AddToFavorite -> {
                // Guests get only the snackbar. For signed-in users, SubmitRequestLambda and
                // addToWishlist run in separate coroutines with no ordering between them, and a
                // missing sku is sent as an empty string.
                if (dataStoreRepository.preferences.isGuest()) {
                    showSnackbar("Please Login To Use WishList")
                } else {
                    viewModelScope.launch {
                        SubmitRequestLambda(this@HomeViewModel, intent).submit()
                    }
                    val sku = intent.product.sku ?: ""
                    viewModelScope.launch {
                        productUseCase.addToWishlist(sku)
                    }
                }
            }

            is HomeRequest.RemoveFromFavorite -> {
                // LoadSectionTask is invoked with the launched coroutine's scope, and runs in
                // parallel with the wish-list removal below.
                viewModelScope.launch {
                    LoadSectionTask(this@HomeViewModel, intent)(this)
                }
                val id = intent.wishlistItemId
                viewModelScope.launch {
                    productUseCase.removeItemFromWishlist(id)
                }


            }

            HomeRequest.FavoriteRemoveEvent -> {

                uiState.update {
                    it.copy(
                        loading = false
                    )
                }

            }

            HomeRequest.Checkout -> {

                sendRequest(HomeEvent.ProceedToPayment)

            }

            is HomeRequest.UpdateItemQuantity -> {
                // Emitting in a coroutine keeps handleIntent from suspending. As a result,
                // updatedItem may be set before subscribers receive the request.
                viewModelScope.launch {

                    eventChannel3.emit(intent)
                }
                uiState.update {
                    it.copy(
                        updatedItem = intent.item
                    )
                }
            }

            HomeRequest.ProceedToPayment -> {
                sendRequest(HomeEvent.CheckoutStepPayment)
            }

            is HomeRequest.ChangeInstallation -> {
                // Single choice: only the clicked id stays selected. Example: with add-ons 5 and 7
                // and a click on 7, 5 becomes unselected and 7 selected. With no popup shown, the
                // list is null and popUpShown stays null.
                val currentAddOns = uiState.value.popUpShown?.installationList

                val updatedAddOns = currentAddOns?.map { addOn ->
                    if (addOn.id == intent.clickedItemId) {
                        addOn.copy(selected = true)
                    } else {
                        addOn.copy(selected = false)
                    }
                }?.toMutableList()

                // The product is taken from the request, not from the popup, and gets the
                // recomputed add-on list.
                val productItem = intent.productItem.copy(installationList = updatedAddOns)

                uiState.update {
                    it.copy(
                        popUpShown = it.popUpShown?.copy(
                            installationList = updatedAddOns,
                            productItem = productItem
                        )
                    )
                }
                // Must run after the update above, because updateTotals reads the new selection
                // from uiState.
                updateTotals()
            }

            is HomeRequest.ChangeWarranty -> {
                // Same single-choice marking as ChangeInstallation, applied to the popup's
                // warranty list.
                val currentOptions = uiState.value.popUpShown?.warrantyList

                val updatedWarrantyOptions = currentOptions?.map { option ->
                    if (option.id == intent.clickedItemId) {
                        option.copy(selected = true)
                    } else {
                        option.copy(selected = false)
                    }
                }?.toMutableList()
                val productItem =
                    intent.productItem.copy(extendedWarrantyList = updatedWarrantyOptions)
                uiState.update {
                    it.copy(
                        popUpShown = it.popUpShown?.copy(
                            warrantyList = updatedWarrantyOptions,
                            productItem = productItem
                        )
                    )
                }
                // Called after the state update so the new warranty price is counted.
                updateTotals()
            }
            is HomeRequest.DismissWarrantyPopup ->{
                // Writes the product into the local cart table marked unsynced. id.toInt() throws
                // NumberFormatException if the id is not numeric, and a null apiCount is stored as
                // 0.
                val productItem = intent.productItem
                viewModelScope.launch {
                    // One row of cart_products, replaced by id (the cart table's INSERT OR REPLACE).
                    cartDao.insertAll(listOf(CartDbModel(
                        productId = productItem.id.toInt(), id = productItem.cartItemId.toString(), sku = productItem.sku,
                        name = productItem.name, price = productItem.price, countInCart = productItem.countInCart,
                        countInCartApi = productItem.apiCount ?: 0, isSynced = false
                    )))
                }

            }

            else -> Unit
        }
    }



    /**
     * Example: a selected warranty priced 30.0 and no selected add-on give AddOnPriceData(1,
     * 30.0). Both selected, at 30.0 and 20.0, give (2, 50.0). With no popup shown, nothing
     * changes.
     */
    fun updateTotals() {
        val currentPopup = uiState.value.popUpShown

        val selectedWarranty = currentPopup?.warrantyList?.firstOrNull { it.selected }?.price
        val selectedAddOn = currentPopup?.installationList?.firstOrNull { it.selected }?.price

        // Despite its name this is a count from 0 to 2 of the selected options that have a
        // non-null price, not a boolean.
        val hasMultipleEntries = listOfNotNull(selectedWarranty, selectedAddOn).size

        uiState.update {
            it.copy(
                popUpShown = it.popUpShown?.copy(
                    addOnPriceData = AddOnPriceData(
                        hasMultipleEntries,
                        (selectedWarranty ?: 0.0) + (selectedAddOn ?: 0.0)
                    )
                )
            )
        }
    }
}
