/*
 * Runs the wish-list screen: it loads the wish list, sends quantity changes toward the cart, and
 * takes a product through an add-on popup before it goes to the cart. On creation it launches up
 * to four coroutines (WishListLoader, WishListLoader2 only when online, WishListLoader3 and
 * CollectWishListLambda), and each is given this view model to work through. Adding to the cart
 * goes through processCartItems. A product whose warranty or installation list has no selection
 * opens the popup. ChangeWarranty and ChangeInstallation then mark one option, rebuild the product
 * and call updateTotals. Navigation leaves through sendRequest or the events flow.
 */
package com.dralavel.account.presentation.viewmodel

import account.usecase.AccountUseCase
import android.app.Application
import androidx.lifecycle.viewModelScope
import app.domain.enums.CustomizableOptionInput as ProductRequest
import network.NetworkMonitor as AuthSession
import app.ui.feedback.BaseViewModel
import app.cart.data.CartProductDao as CartItemDao
import app.cart.data.WishlistDao
import app.common.error.LoadingState
import home2.HomeUseCase
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import app.product.coroutines.CartCountUpdateModel
import app.ui.list2.ItemSelector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.product.coroutines.ListingPopupModel
import app.model.ProductModel
import amazon.billing.AddOnPriceData
import app.data.repository.ProductUseCase
import status.AccountStatus
import status.ErrorState
import account.presentation.coroutines.CollectWishListLambda
import account.presentation.coroutines.WishListLoadCoroutine
import account.presentation.coroutines.WishListLoadLambda
import account.presentation.coroutines.WishListLoader
import account.presentation.coroutines.WishListLoader2
import account.presentation.coroutines.WishListLoader3
import account.presentation.coroutines.WishListSaver
import account.presentation.coroutines.WishListUpdateLambda
import app.config.AddToCart
import app.config.ChangeInstallation
import app.config.ChangeWarranty
import app.config.DismissWarrantyPopup
import app.config.NavigateToProductDetails
import app.config.NavigationAction
import app.config.ProductItemClick
import app.config.RemoveFromFavorite
import app.config.UpdateItemQuantity
import app.config.WishListAction
import app.config.WishListUiState
import model.BrandListModel

class WishListViewModel(
    val accountUseCase: AccountUseCase,
    val authSession: AuthSession,
    val wishlistDao: WishlistDao,
    val homeDataUseCase: HomeUseCase,
    val cartDao: CartItemDao,
    val productUseCase: ProductUseCase,
    val application: Application,
) : BaseViewModel<WishListUiState, WishListAction, Any>(
    initialState = WishListUiState(AccountStatus.LOADING, null, false, emptyList<Any>(), emptyList<Any>(), null, null)
) {
    /**
     * Starts empty, and this class never writes it itself.
     */
    val wishlistProducts = MutableStateFlow(listOf<ProductModel>())
    /**
     * Has no replay, so an event emitted while nothing is collecting is lost.
     */
    val events = MutableSharedFlow<Event>()

    /** The screen's one-off navigation: a product's page (the product as [brand]), or home. */
    sealed class Event {
        data class NavigateToProductDetails(
            val sku: String,
            val brand: BrandListModel?,
            val fromWishList: Boolean,
            val categoryId: String,
            val categoryName: String,
        ) : Event()

        data object NavigateToHome : Event()
    }

    /** The quantity changes (UpdateItemQuantity), debounced by CollectWishListLambda into WishListCartCollector. */
    val _eventFlow2 = MutableSharedFlow<CartCountUpdateModel>()
    /**
     * Read-only view of _eventFlow2 for collectors.
     */
    val eventFlow2: Flow<CartCountUpdateModel> get() = _eventFlow2

    /** The removals and edits not yet applied to the paged wish list (WishListLoader2 folds them in). */
    val selectionState = MutableStateFlow(listOf<ItemSelector>())

    /**
     * The Application passed to the constructor, exposed under the name context.
     */
    val context: Application get() = application

    /**
     * The block runs in viewModelScope, so it is cancelled when the view model is cleared. init
     * starts WishListLoader2 through this.
     */
    fun launchRequest(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(block = block)

    /** A new cart quantity for a product not yet in the cart (WishListCartCollector's ADD). */
    fun handleSelection(updatedQuantity: Int, productItem: ProductModel) =
        processCartItems(position = updatedQuantity, product = productItem)

    init {
        viewModelScope.launch(
            block = WishListLoader(
                this,
                null
            )
        )

        _uiState.update {
            it.copy(updatedItem = null)
        }

        // Offline users get an ErrorState with LoadingState and WishListLoader2 is never
        // launched.
        if (!authSession.isConnected()) {
            _uiState.update {
                it.copy(
                    contentViewState = ErrorState(LoadingState),
                )
            }
        } else {
            launchRequest(
                WishListLoader2(
                    this,
                    null
                )
            )
        }

        // WishListLoader3 and CollectWishListLambda start whether or not the device is online.
        viewModelScope.launch(
            block = WishListLoader3(
                this,
                null
            )
        )

        viewModelScope.launch(
            block = CollectWishListLambda(this, null)
        )
    }

    fun hideLoading() = _uiState.update {
        it.copy(loading = false)
    }

    fun showLoading() = _uiState.update {
        it.copy(loading = true)
    }

    /**
     * The popup's warrantyList holds warranty options and installationList installation options, as
     * processCartItems fills them. Each list adds its first selected option's price. totalCount is
     * the number of lists that have a selection (0 to 2), and a missing price counts as 0.0.
     * Example: warranty 49.0 selected and no installation gives totalCount 1 and totalAmount 49.0.
     */
    fun updateTotals() {
        val subtotal = _uiState.value.popUpShown?.warrantyList?.firstOrNull {
            it.selected
        }?.price

        val deliveryCharges = _uiState.value.popUpShown?.installationList?.firstOrNull {
            it.selected
        }?.price

        val totalCount = listOfNotNull(
            subtotal,
            deliveryCharges,
        ).size

        // The popup read here is the one from before the update. With no popup shown, the copy
        // gives null and the state stays without a popup.
        _uiState.update {
            it.copy(
                popUpShown = _uiState.value.popUpShown?.copy(
                    addOnPriceData = AddOnPriceData(
                        totalCount = totalCount,
                        totalAmount = (subtotal ?: 0.0) + (deliveryCharges ?: 0.0)
                    )
                )
            )
        }
    }

    /**
     * Decides whether a product can go to the cart. Each option list that is present and not empty
     * must have a selected entry. If one does not, the state gets a fresh ListingPopupModel with
     * the product, both lists and the quantity (totals left null), and nothing is sent. Otherwise
     * each selected option becomes a request that pairs its parentId with its own id, and
     * WishListLoadCoroutine is launched with the product, those requests and the quantity.
     * Example: a product with warranty 7 selected under parent 3 and no installations gives the
     * single request ("3", "7").
     */
    fun processCartItems(
        position: Int,
        product: ProductModel
    ) {
        // Only the first selected entry in each list counts; any later selected entry is ignored.
        val subtotal = product.extendedWarrantyList?.firstOrNull {
            it.selected
        }

        val deliveryCharges = product.installationList?.firstOrNull {
            it.selected
        }

        // Stays empty for a product with no options, so WishListLoadCoroutine then gets an empty
        // request list.
        val function = mutableListOf<ProductRequest>()

        if (!product.extendedWarrantyList.isNullOrEmpty()) {
            if (subtotal == null) {
                _uiState.update {
                    it.copy(
                        popUpShown = ListingPopupModel(
                            productItem = product,
                            warrantyList = product.extendedWarrantyList,
                            installationList = product.installationList,
                            updatedQuantity = position,
                            addOnPriceData = null,
                        )
                    )
                }

                // Returning here also skips the installation check, so the popup opens with both
                // lists still to complete.
                return
            } else function.add(
                element = ProductRequest(
                    id = Optional.Present(subtotal.parentId.toString()),
                    value_string = subtotal.id.toString()
                )
            )
        }

        // Reached only when a warranty is selected or the product has no warranties.
        if (!product.installationList.isNullOrEmpty()) {
            if (deliveryCharges == null) {
                _uiState.update {
                    it.copy(
                        popUpShown = ListingPopupModel(
                            productItem = product,
                            warrantyList = product.extendedWarrantyList,
                            installationList = product.installationList,
                            updatedQuantity = position,
                            addOnPriceData = null,
                        )
                    )
                }
                return
            } else function.add(
                element = ProductRequest(
                    id = Optional.Present(deliveryCharges.parentId.toString()),
                    value_string = deliveryCharges.id.toString()
                )
            )
        }

        viewModelScope.launch(
            block = WishListLoadCoroutine(
                this,
                product,
                function,
                position,
                null
            )
        )
    }

    /**
     * Routes each wish-list action. Removals, quantity changes and popup dismissal each go to
     * their own coroutine helper. AddToCart takes the same popup check as handleSelection. Option
     * changes are applied to the state in place, and navigation goes to sendRequest.
     */
    override fun handleIntent(intent: WishListAction) {
        when (intent) {
            is RemoveFromFavorite -> {
                viewModelScope.launch(
                    block = WishListLoadLambda(
                        this,
                        intent.wishlistItemId,
                        null
                    )
                )
            }

            is UpdateItemQuantity -> {
                viewModelScope.launch(
                    block = WishListUpdateLambda(
                        this,
                        intent,
                        null
                    )
                )
            }

            is AddToCart -> {
                processCartItems(
                    position = intent.updatedQuantity,
                    product = intent.productItem
                )
            }

            is DismissWarrantyPopup -> {
                // The intent's product is handed to WishListSaver, and the popup state is not
                // cleared here.
                viewModelScope.launch(
                    block = WishListSaver(
                        intent.productItem,
                        this,
                        null
                    )
                )
            }

            is ChangeInstallation -> {
                // Marks only the clicked installation as selected and clears all others. An id
                // that matches none leaves every entry unselected, and updateTotals then counts no
                // installation.
                val existingPopup = _uiState.value.popUpShown
                val updatedWarranty = if (existingPopup?.installationList != null) {
                    existingPopup.installationList?.map { warrantyAvailable ->
                        if (warrantyAvailable.id == intent.clickedItemId) {
                            warrantyAvailable.copy(
                                selected = true
                            )
                        } else {
                            warrantyAvailable.copy(
                                selected = false
                            )
                        }
                    }?.toMutableList()
                } else {
                    null
                }

                // Built from intent.product, not from the popup's productItem. A null result
                // also sets the product's installationList to null.
                val updatedItem = intent.productItem.copy(
                    installationList = updatedWarranty
                )

                // popUpShown is read again inside update. With no popup open nothing is stored,
                // and updateTotals then has nothing to total.
                _uiState.update {
                    it.copy(
                        popUpShown = _uiState.value.popUpShown?.copy(
                            productItem = updatedItem,
                            installationList = updatedWarranty
                        )
                    )
                }

                updateTotals()
            }

            is ChangeWarranty -> {
                // 1. Get the current state of the popup data
                val existingPopup = _uiState.value.popUpShown

                // 2. If there is a list of warranty prices, map over them to create the updated list
                val updatedWarranty = if (existingPopup?.warrantyList != null) {
                    existingPopup.warrantyList?.map { installationAvailable ->
                        if (installationAvailable.id == intent.clickedItemId) {
                            installationAvailable.copy(selected = true)
                        } else {
                            installationAvailable.copy(selected = false)
                        }
                    }?.toMutableList()
                } else {
                    null
                }

                // As with installation, a null list clears the product's extendedWarrantyList.
                val updatedItem = intent.productItem.copy(
                    extendedWarrantyList = updatedWarranty
                )

                // The popup's warrantyList and its productItem get the same list, so both show the
                // same selection.
                _uiState.update {
                    it.copy(
                        popUpShown = _uiState.value.popUpShown?.copy(
                            productItem = updatedItem,
                            warrantyList = updatedWarranty
                        )
                    )
                }

                updateTotals()
            }

            is ProductItemClick -> {
                // The sku is the productId, and is an empty string when null; so are the other
                // missing texts.
                sendRequest(
                    NavigateToProductDetails(
                        urlKey = intent.product.urlKey.orEmpty(),
                        productId = intent.product.sku.orEmpty(),
                        productName = intent.product.name,
                        productImage = intent.product.image.orEmpty(),
                        productShortSpec = ""
                    )
                )
            }

            is NavigationAction -> {
                // when stops at the first matching branch, so an action caught by an earlier
                // branch never reaches this one.
                sendRequest(
                    intent
                )
            }
        }
    }
}
