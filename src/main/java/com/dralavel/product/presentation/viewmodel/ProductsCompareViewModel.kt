/*
 * Drives a product comparison screen. On creation it requests search suggestions and loads the
 * compare list into the UI state, with the loading flag set during the load. onIntent ignores
 * every action while that flag is true. Add-to-cart and buy-now share one flow: the item is stored
 * in state, and a selection is required in each non-empty warranty or installation list, otherwise
 * a pop-up is shown and the spinner id is cleared. The selected options are then passed to
 * addProductsToCart, which clears the matching spinner id when the cart call returns. Selecting a
 * warranty or installation rewrites the selection flags and recomputes the add-on total.
 */
package com.dralavel.product.presentation.viewmodel

import app.product.coroutines.AddToCartSource
import app.product.coroutines.PopUpShownState
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.feedback.BaseViewModel
import app.cart.data.CartProductDao
import app.catalog.model.FilterByModel
import app.generalcontent.ui.AddToCart
import app.generalcontent.ui.BuyNowClick
import compare.ClearPopUp
import app.generalcontent.ui.CompareAction
import app.generalcontent.ui.ProductsCompareUiState
import app.generalcontent.ui.RemoveItemFromCompare
import compare.SelectAddOn
import compare.SelectIndex
import compare.SelectProduct
import app.generalcontent.ui.ShareLink
import app.generalcontent.ui.WhatsAppItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.ui.compose5.fromJsonList
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model.ProductOptionsModel
import amazon.billing.AddOnPriceData
import app.data.repository.ProductUseCase
import app.catalog2.addConfigAndSimpleProductToCart
import app.catalog2.getProductAtIndex
import app.catalog2.getProductCompareList
import app.catalog.model.ProductCompareModel
import app.checkout.result.FlowSuccess
import app.catalog2.removeProductFromCompareList

@HiltViewModel
class ProductsCompareViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val productUseCase: ProductUseCase,
    internal val application: Application,
    private val cartDao: CartProductDao
) :
    BaseViewModel<ProductsCompareUiState, CompareAction, Any>(initialState = ProductsCompareUiState()) {

    /**
     * Decoded from the "arg_product_filters" navigation argument; null when the argument is
     * absent.
     */
    private val productFilters: List<FilterByModel>? =
        savedStateHandle.get<String>("arg_product_filters")?.fromJsonList()

    /**
     * Both calls only launch coroutines, so construction doesn't wait on either request. The
     * suggestions result is not kept by this class.
     */
    init {
        fetchSearchSuggestions()
        fetchProductCompare()
    }

    /**
     * Clearing this flag is what lets onIntent accept actions again.
     */
    internal fun stopLoading() =
        uiState.update { it.copy(loading = false) }

    /**
     * While this is true, onIntent returns immediately, so taps during a load are dropped rather
     * than queued.
     */
    internal fun startLoading() =
        uiState.update { it.copy(loading = true) }

    private fun fetchSearchSuggestions() {
        viewModelScope.launch {
            productUseCase.getSearchSuggestions()
        }
    }

    private fun fetchProductCompare() {
        viewModelScope.launch {
            // The flag is set before the request so that no action can run against a missing
            // compare list.
            startLoading()
            (productUseCase.getProductCompareList() as? FlowSuccess<*>)?.let { result -> uiState.update { it.copy(compareList = result.data as ProductCompareModel) } }
            // Runs whether or not the result was a FlowSuccess, so a failed fetch leaves the
            // previous compareList in state and unblocks the screen.
            stopLoading()
        }
    }

    /**
     * The call's result is not read here, so any state change must come from ProductUseCase
     * itself.
     */
    private fun fetchItemAtIndex(indexNumber: Int) {
        viewModelScope.launch {
            productUseCase.getProductAtIndex(indexNumber)
        }
    }

    /**
     * Same as fetchItemAtIndex, but it forwards the non-zero type that SelectIndex chose.
     */
    private fun fetchBuyNowProductAtIndex(indexNumber: Int, type: Int) {
        viewModelScope.launch {
            productUseCase.getProductAtIndex(indexNumber, type)
        }
    }

    override fun onIntent(intent: CompareAction) {
        // Every intent is dropped while loading, including ClearPopUp and the selection intents.
        if (uiState.value.loading) return
        when (intent) {
            is RemoveItemFromCompare -> {
                // The loading flag blocks other intents until removal finishes. The compare list
                // in state is not refetched here.
                viewModelScope.launch {
                    startLoading()
                    productUseCase.removeProductFromCompareList(intent.item)
                    stopLoading()
                }
            }

            is AddToCart -> {
                // The item goes into state first, because later validation, SelectAddOn and
                // SelectProduct all read it from uiState rather than from the intent.
                uiState.update { it.copy(addToCartItem = intent.item, loadingItemId = intent.item.id) }
                // A warranty counts as chosen when it is the first entry with selected set. The
                // same rule applies to installations.
                val selectedProduct =
                    uiState.value.addToCartItem?.extendedWarrantyList?.firstOrNull { it.selected }
                val selectedAddOn =
                    uiState.value.addToCartItem?.installationList?.firstOrNull { it.selected }

                val addOnOptions = arrayListOf<ProductOptionsModel>()
                // A warranty is required only when the list has entries. A null or empty list adds
                // no option and shows no pop-up.
                if (!uiState.value.addToCartItem?.extendedWarrantyList.isNullOrEmpty()) {
                    // No warranty is selected, so the pop-up opens and the spinner stops.
                    // addToCartItem stays in state so that later selections can edit it.
                    if (selectedProduct == null) {
                        uiState.update {
                            it.copy(
                                popUpShown = PopUpShownState(
                                    shouldShow = true,
                                    addToCartSource = AddToCartSource.NORMAL_ADD_TO_CART
                                ),
                                loadingItemId = null
                            )
                        }
                        return
                    }
                    addOnOptions.add(
                        ProductOptionsModel(
                            parentOptionId = selectedProduct.parentId,
                            addOnOptionId = selectedProduct.id.toString()
                        )
                    )
                }
                // This is checked only after the warranty passes, so a missing warranty gets the
                // pop-up first. Example: warranty [A selected, B] and installation [] give options
                // [A] and no pop-up.
                if (!uiState.value.addToCartItem?.installationList.isNullOrEmpty()) {
                    if (selectedAddOn == null) {
                        uiState.update {
                            it.copy(
                                popUpShown = PopUpShownState(
                                    shouldShow = true,
                                    addToCartSource = AddToCartSource.NORMAL_ADD_TO_CART
                                ),
                                loadingItemId = null
                            )
                        }
                        return
                    }
                    addOnOptions.add(
                        ProductOptionsModel(
                            parentOptionId = selectedAddOn.parentId,
                            addOnOptionId = selectedAddOn.id.toString()
                        )
                    )
                }
                // Hides any pop-up left from an earlier failed attempt before the cart call.
                uiState.update {
                    it.copy(
                        popUpShown = PopUpShownState(
                            shouldShow = false,
                            addToCartSource = AddToCartSource.NORMAL_ADD_TO_CART
                        )
                    )
                }

                // The sku is used as both productId and sku, and becomes "" when missing. No type
                // is passed, so on completion the else branch clears loadingItemId.
                addProductsToCart(
                    productId = uiState.value.addToCartItem?.sku ?: "",
                    sku = uiState.value.addToCartItem?.sku ?: "",
                    addOnOptions
                )
            }

            is BuyNowClick -> {
                // This mirrors AddToCart but tracks buyNowItemId, so the buy-now spinner is
                // separate from the add-to-cart spinner.
                uiState.update { it.copy(addToCartItem = intent.item, buyNowItemId = intent.item.id) }
                val selectedProduct =
                    uiState.value.addToCartItem?.extendedWarrantyList?.firstOrNull { it.selected }
                val selectedAddOn =
                    uiState.value.addToCartItem?.installationList?.firstOrNull { it.selected }

                val addOnOptions = arrayListOf<ProductOptionsModel>()
                if (!uiState.value.addToCartItem?.extendedWarrantyList.isNullOrEmpty()) {
                    if (selectedProduct == null) {
                        uiState.update {
                            it.copy(
                                popUpShown = PopUpShownState(
                                    shouldShow = true,
                                    addToCartSource = AddToCartSource.BUY_NOW_ADD_TO_CART
                                ),
                                buyNowItemId = null
                            )
                        }
                        return
                    }
                    addOnOptions.add(
                        ProductOptionsModel(
                            parentOptionId = selectedProduct.parentId,
                            addOnOptionId = selectedProduct.id.toString()
                        )
                    )
                }
                if (!uiState.value.addToCartItem?.installationList.isNullOrEmpty()) {
                    if (selectedAddOn == null) {
                        uiState.update {
                            it.copy(
                                popUpShown = PopUpShownState(
                                    shouldShow = true,
                                    addToCartSource = AddToCartSource.BUY_NOW_ADD_TO_CART
                                ),
                                buyNowItemId = null
                            )
                        }
                        return
                    }
                    addOnOptions.add(
                        ProductOptionsModel(
                            parentOptionId = selectedAddOn.parentId,
                            addOnOptionId = selectedAddOn.id.toString()
                        )
                    )
                }
                uiState.update {
                    it.copy(
                        popUpShown = PopUpShownState(
                            shouldShow = false,
                            addToCartSource = AddToCartSource.BUY_NOW_ADD_TO_CART
                        )
                    )
                }
                // Passing BUY_NOW_ADD_TO_CART makes the completion clear buyNowItemId instead of
                // loadingItemId.
                addProductsToCart(
                    productId = uiState.value.addToCartItem?.sku ?: "",
                    sku = uiState.value.addToCartItem?.sku ?: "",
                    addOnOptions,
                    type = AddToCartSource.BUY_NOW_ADD_TO_CART
                )
            }

            is SelectAddOn -> {
                // Selection is exclusive: only entries whose id equals intent.id end up selected,
                // and all others are cleared. If addToCartItem is null, nothing changes.
                val newInstallationList =
                    uiState.value.addToCartItem?.installationList?.map { installation ->
                        installation.copy(selected = installation.id == intent.id)
                    }
                uiState.update {
                    it.copy(
                        addToCartItem = it.addToCartItem?.copy(
                            installationList = newInstallationList
                        )
                    )
                }
                // Runs after the update so the total reads the new flags.
                recalculateTotal()
            }

            is SelectProduct -> {
                // Same exclusive selection as SelectAddOn, applied to the warranty list.
                val newWarrantyList =
                    uiState.value.addToCartItem?.extendedWarrantyList?.map { product ->
                        product.copy(selected = product.id == intent.id)
                    }
                uiState.update {
                    it.copy(
                        addToCartItem = it.addToCartItem?.copy(
                            extendedWarrantyList = newWarrantyList
                        )
                    )
                }
                recalculateTotal()
            }

            // Dismissing the pop-up always resets its source to NORMAL_ADD_TO_CART.
            ClearPopUp -> {
                uiState.update {
                    it.copy(
                        popUpShown = PopUpShownState(
                            shouldShow = false,
                            addToCartSource = AddToCartSource.NORMAL_ADD_TO_CART
                        )
                    )
                }
            }


            is WhatsAppItem -> {
                sendRequest(
                    ShareLink( intent.item)
                )
            }
            is SelectIndex -> {
                // The spinner key here is the index as text, not an item id. A type of 0 takes the
                // plain fetch, and any other value takes the buy-now fetch with that type.
                uiState.update { it.copy(loadingItemId = intent.index.toString()) }
                if (intent.type == 0) {
                    fetchItemAtIndex(indexNumber = intent.index)
                } else {
                    fetchBuyNowProductAtIndex(indexNumber = intent.index, type = intent.type)
                }
            }
        }
    }

    /**
     * Each price counts toward totalCount only when an entry is selected and its price is
     * non-null. Missing prices add 0.0. Example: a selected warranty at 49.0 with no installation
     * gives count 1 and amount 49.0.
     */
    private fun recalculateTotal() {
        val selectedWarranty =
            uiState.value.addToCartItem?.extendedWarrantyList?.find { it.selected }
        val selectedInstallation =
            uiState.value.addToCartItem?.installationList?.find { it.selected }
        val availableOptions = listOf(
            selectedWarranty?.price,
            selectedInstallation?.price
        ).count { it != null }

        uiState.update {
            it.copy(
                addOnPriceData = AddOnPriceData(
                    totalCount = availableOptions,
                    totalAmount = (selectedWarranty?.price ?: 0.0) + (selectedInstallation?.price
                        ?: 0.0)
                )
            )
        }
    }

    /**
     * A null productId becomes the text "null" through Kotlin's toString on nullable values. qty
     * defaults to one unit.
     */
    private fun addProductsToCart(
        productId: String? = null,
        sku: String? = null,
        options: ArrayList<ProductOptionsModel>? = null,
        qty: Double = 1.0,
        type: AddToCartSource? = null,
    ) {
        viewModelScope.launch {
            productUseCase.addConfigAndSimpleProductToCart(
                productId = productId.toString(),
                sku = sku,
                qty = qty,
                options = options
            )
            // The cart call's result is not inspected, so the spinner is cleared after success or
            // failure alike. A null type falls to the else branch.
            when (type) {
                AddToCartSource.BUY_NOW_ADD_TO_CART -> {
                    uiState.update { it.copy(buyNowItemId = null) }
                }

                else -> {
                    uiState.update { it.copy(loadingItemId = null) }
                }
            }
        }
    }

}
