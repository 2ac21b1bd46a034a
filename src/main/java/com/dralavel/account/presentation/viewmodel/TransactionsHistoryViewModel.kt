/*
 * Holds the transactions-history screen's state and starts TransactionsHistoryFetcher in
 * viewModelScope when it is built. The fetcher is given this view model. The one intent,
 * ChangeTab, switches the selected tab by copying the state. showError replaces the content status
 * with an error status that wraps any value, null included.
 */
package com.dralavel.account.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.feedback.BaseViewModel
import app.usecase.CheckoutUseCase
import app.product.flow.ShopRepository
import datastore.DataStoreRepository as AppDataStoreRepository
import app.common.error.ErrorInfo
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.di.LazyProvider
import status.LoadStatus
import status.ErrorStatus as ErrorState
import app.myaccount.CartItemState
import account.presentation.coroutines.TransactionsHistoryFetcher
import app.screens2.ChangeTab
import app.screens2.TransactionsHistoryUiState

/**
 * Starts on the All tab with no history and no points totals.
 */
class TransactionsHistoryViewModel(
    application: Application,
    dataStoreRepository: AppDataStoreRepository,
    shopRepository: ShopRepository,
    val checkoutUseCase: CheckoutUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<TransactionsHistoryUiState, ChangeTab, Any>(
    TransactionsHistoryUiState(
        selectedTabItem = CartItemState.All,
        transactionList = emptyList<Any?>(),
        receivedPoints = null,
        redeemPoints = null,
        totalPoints = null,
        loading = false,
        contentViewState = LoadStatus.Idle
    )
) {
    /**
     * The shop repository, exposed here under its LazyProvider type.
     */
    val lazyProvider: LazyProvider = shopRepository

    init {
        val selectedCaldezaId = savedStateHandle.get<String>("caldeza_id")
        viewModelScope.launch { TransactionsHistoryFetcher(this@TransactionsHistoryViewModel)() }
    }

    fun showError(error: Any?) = _uiState.update {
        it.copy(contentViewState = ErrorState(error))
    }

    override fun handleIntent(intent: ChangeTab) {
        when (intent) {
            is ChangeTab -> {
                // Only the selected tab changes. The loaded transactions and points stay as they
                // are, and this handler starts no new fetch.
                _uiState.update {
                    it.copy(selectedTabItem = intent.tabItem)
                }
            }
        }
    }
}
