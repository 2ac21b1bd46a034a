package com.dralavel.account.presentation.viewmodel

import account.usecase.AccountUseCase
import android.app.Application
import androidx.lifecycle.viewModelScope
import app.network.request.ProductRequest
import auth.AuthSession
import app.ui.feedback.BaseViewModel
import cart.CartItemDao
import app.cart.data.WishlistDao
import app.common.error.LoadingState
import home2.HomeUseCase
import input.OptionalValue
import kotlinx.coroutines.flow.MutableSharedFlow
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
import wishlist.NavigationEvent
import app.config.ProductItemClick
import app.config.RemoveFromFavorite
import app.config.UpdateItemQuantity
import app.config.WishListAction
import app.config.WishListUiState

class WishListViewModel(
    val accountUseCase: AccountUseCase,
    val authSession: AuthSession,
    val wishlistDao: WishlistDao,
    val homeDataUseCase: HomeUseCase,
    val cartDao: CartItemDao,
    val productUseCase: ProductUseCase,
    val application: Application,
) : BaseViewModel<WishListUiState, WishListAction, Any>(
    initialState = WishListUiState(AccountStatus, null, false, emptyList(), emptyList(), null, null)
) {
    val wishlistProducts = MutableStateFlow(listOf<ProductModel>())
    val events = MutableSharedFlow<Unit>()

    /**
     * Setup order: start WishListLoader, clear wishlistCount, start WishListLoader2 only if logged
     * in, then start WishListLoader3 and the collector. All launches except WishListLoader2 run
     * whatever the login state.
     */
    init {
        viewModelScope.launch(
            block = WishListLoader(
                this,
                null
            )
        )

        _uiState.update {
            it.copy(wishlistCount = null)
        }

        // Logged-out users get an ErrorState with LoadingState and WishListLoader2 is never
        // launched.
        if (!authSession.isLoggedIn()) {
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
     * Popup subtotal holds warranty options and deliveryCharges holds installation options, as
     * processCartItems fills them. Each list adds its first selected option's price. totalCount is
     * the number of lists that have a selection (0 to 2), and a missing price counts as 0.0.
     * Example: warranty 49.0 selected and no installation gives totalCount 1 and totalAmount 49.0.
     */
    fun updateTotals() {
        val subtotal = _uiState.value.popup?.subtotal?.firstOrNull {
            it.isSelected
        }?.price

        val deliveryCharges = _uiState.value.popup?.deliveryCharges?.firstOrNull {
            it.isSelected
        }?.price

        val totalCount = listOfNotNull(
            subtotal,
            deliveryCharges,
        ).size

        // If there is no popup, it stays null and no totals are stored.
        _uiState.update {
            it.copy(
                popup = _uiState.value.popup?.copy(
                    priceData = AddOnPriceData(
                        totalCount = totalCount,
                        totalAmount = (subtotal ?: 0.0) + (deliveryCharges ?: 0.0)
                    )
                )
            )
        }
    }

    /**
     * Every non-empty option list needs a selected option. If one is missing, the popup opens for
     * this product and position and the cart update is not launched. Warranty is checked before
     * installation.
     */
    fun processCartItems(
        position: Int,
        product: ProductModel
    ) {
        val subtotal = product.warrantyOptions?.firstOrNull {
            it.isSelected
        }

        val deliveryCharges = product.installationOptions?.firstOrNull {
            it.isSelected
        }

        // The chosen option requests, warranty first and then installation. The list is empty when
        // the product has no options.
        val function = mutableListOf<ProductRequest>()

        // A null or empty warranty list needs no choice and adds nothing to the request.
        if (!product.warrantyOptions.isNullOrEmpty()) {
            if (subtotal == null) {
                _uiState.update {
                    it.copy(
                        popup = ListingPopupModel(
                            selectedProduct = product,
                            subtotal = product.warrantyOptions,
                            deliveryCharges = product.installationOptions,
                            position = position,
                            priceData = null,
                        )
                    )
                }

                // Returning here leaves the installation check for the next add attempt, after the
                // popup choice.
                return
            } else function.add(
                element = ProductRequest(
                    item_id = subtotal.id.toString(),
                    quantity = OptionalValue(subtotal.quantity)
                )
            )
        }

        if (!product.installationOptions.isNullOrEmpty()) {
            if (deliveryCharges == null) {
                _uiState.update {
                    it.copy(
                        popup = ListingPopupModel(
                            selectedProduct = product,
                            subtotal = product.warrantyOptions,
                            deliveryCharges = product.installationOptions,
                            position = position,
                            priceData = null,
                        )
                    )
                }
                return
            } else function.add(
                element = ProductRequest(
                    item_id = deliveryCharges.id.toString(),
                    quantity = OptionalValue(deliveryCharges.quantity)
                )
            )
        }

        // Only reached when every non-empty option list has a selected option.
        viewModelScope.launch(
            block = WishListUpdateLambda(
                this,
                product,
                function,
                position,
                null
            )
        )
    }

    override fun handleIntent(intent: WishListAction) {
        when (intent) {
            is NavigationAction -> {
                viewModelScope.launch(
                    block = WishListLoadLambda(
                        this,
                        intent.item,
                        null
                    )
                )
            }

            is UpdateItemQuantity -> {
                viewModelScope.launch(
                    block = WishListLoadCoroutine(
                        this,
                        intent,
                        null
                    )
                )
            }

            is AddToCart -> {
                processCartItems(
                    position = intent.position,
                    product = intent.product
                )
            }

            is RemoveFromFavorite -> {
                viewModelScope.launch(
                    block = WishListSaver(
                        intent.item,
                        this,
                        null
                    )
                )
            }

            is ChangeInstallation -> {
                val existingPopup = _uiState.value.popup
                // Marks exactly the option whose id matches as selected and clears all others. If
                // no id matches, nothing stays selected. With no popup or no installation list,
                // the result is null.
                val updatedWarranty = if (existingPopup?.deliveryCharges != null) {
                    existingPopup.deliveryCharges?.map { warrantyAvailable ->
                        if (warrantyAvailable.id == intent.optionId) {
                            warrantyAvailable.copy(
                                isSelected = true
                            )
                        } else {
                            warrantyAvailable.copy(
                                isSelected = false
                            )
                        }
                    }?.toMutableList()
                } else {
                    null
                }

                // Built from intent.product, not from the popup's selectedProduct. A null result
                // also sets the product's installationOptions to null.
                val updatedItem = intent.product.copy(
                    installationOptions = updatedWarranty
                )

                _uiState.update {
                    // Does nothing to a null popup.
                    it.copy(
                        popup = _uiState.value.popup?.copy(
                            selectedProduct = updatedItem,
                            deliveryCharges = updatedWarranty
                        )
                    )
                }

                // Totals must be recomputed after every selection change, or priceData keeps the
                // old sum.
                updateTotals()
            }

            is ChangeWarranty -> {
                // 1. Get the current state of the popup data
                val existingPopup = _uiState.value.popup

                // 2. If there is a list of warranty prices, map over them to create the updated list
                val updatedWarranty = if (existingPopup?.subtotal != null) {
                    existingPopup.subtotal?.map { installationAvailable ->
                        if (installationAvailable.id == intent.optionId) {
                            installationAvailable.copy(isSelected = true)
                        } else {
                            installationAvailable.copy(isSelected = false)
                        }
                    }?.toMutableList()
                } else {
                    null
                }

                // As with installation, a null list clears the product's warrantyOptions.
                val updatedItem = intent.product.copy(
                    warrantyOptions = updatedWarranty
                )

                _uiState.update {
                    it.copy(
                        popup = _uiState.value.popup?.copy(
                            selectedProduct = updatedItem,
                            subtotal = updatedWarranty
                        )
                    )
                }

                updateTotals()
            }

            is DismissWarrantyPopup -> {
                // The sku fills both id and productId, and is an empty string when null.
                // categoryId is treated the same way.
                sendRequest(
                    NavigateToProductDetails(
                        id = intent.product.sku.orEmpty(),
                        categorySku = intent.product.id,
                        parentSku = intent.product.parentSku,
                        categoryId = intent.product.categoryId.orEmpty(),
                        productId = intent.product.sku.orEmpty()
                    )
                )
            }

            ProductItemClick -> {
                sendRequest(
                    NavigationEvent
                )
            }
        }
    }
}
