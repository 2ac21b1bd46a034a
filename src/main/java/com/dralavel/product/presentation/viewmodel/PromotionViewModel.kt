/*
 * Keeps the promotion screen's state in the base class's uiState and starts its work as soon as it
 * is constructed. The state begins in LoadStatus.Loading, with the guest flag read once from
 * dataStoreRepository. Init launches six coroutines in viewModelScope, and several of them receive
 * this view model, so they can reach its DAOs, use case, shared flows and loading methods. These
 * coroutines run side by side and are all cancelled together when viewModelScope is cancelled.
 */
package com.dralavel.product.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.ui.feedback.BaseViewModel
import datastore.DataStoreRepository as DelegateHolder
import app.cart.data.CartProductDao
import app.cart.data.WishlistDao
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.product.coroutines.PromotionCollectCoroutine
import app.product.coroutines.PromotionDebouncedCollect
import app.product.coroutines.PromotionLoadAction
import app.product.coroutines.PromotionLoader
import app.product.coroutines.PromotionLoader2
import app.product.coroutines.PromotionLoader3
import app.promotion.ui.PromotionUiState
import status.LoadStatus
import app.data.repository.ProductUseCase

class PromotionViewModel(
    val dataStoreRepository: DelegateHolder,
    val wishlistDao: WishlistDao,
    val cartDao: CartProductDao,
    val productUseCase: ProductUseCase,
    val application: Application,
) : BaseViewModel<PromotionUiState, Any, Any>(
    PromotionUiState(
        dataStoreRepository.isGuest(),
        emptyList(),
        emptyList(),
        emptyList(),
        0,
        0.0,
        null,
        null,
        false,
        LoadStatus.Loading,
        false,
        true,
        null,
        null,
        null
    )
) {

    val sharedEvents = MutableSharedFlow<Any>()

    /** The screen's cart-quantity changes, collected debounced by PromotionDebouncedCollect. */
    val promoFlow = MutableSharedFlow<Any>()

    init {

        viewModelScope.launch { PromotionLoader3() }
        // Inside the braces, this is the launched CoroutineScope, so the view model has to be
        // passed by label. The lambda only constructs the object, so any work it does starts in
        // its constructor.
        viewModelScope.launch { PromotionLoader(this@PromotionViewModel) }
        viewModelScope.launch(block = PromotionLoader2(this))

        viewModelScope.launch(block = PromotionCollectCoroutine(this))
        viewModelScope.launch { PromotionDebouncedCollect(this@PromotionViewModel).invoke() }
        viewModelScope.launch(block = PromotionLoadAction(this))

    }

    fun hideLoading() {
        uiState.update { it.copy(loading = false) }
    }

    fun showLoading() {
        uiState.update { it.copy(loading = true) }
    }
}
