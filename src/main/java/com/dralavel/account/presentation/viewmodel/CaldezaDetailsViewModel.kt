/*
 * Runs the loyalty dashboard screen. The state starts with empty lists, null data and an Idle load
 * status. Loading is handed to a CaldezaDetailsCollector built around this view model, which is
 * launched at creation and again on Retry. The two click intents become navigation requests
 * through sendRequest. setError is the public way to put the content into its error state.
 */
package com.dralavel.account.presentation.viewmodel

import account.presentation.coroutines.CaldezaDetailsCollector
import account.usecase.AccountUseCase
import android.app.Application
import androidx.lifecycle.viewModelScope
import app.caldeza.details.CaldezaDetailsIntent
import app.caldeza.details.CaldezaDetailsUiState
import app.caldeza.details.NavigateToBenefits
import app.caldeza.details.NavigateToTransactions
import app.product.flow.ShopRepository
import app.ui.feedback.BaseViewModel
import app.usecase.CheckoutUseCase
import datastore.DataStoreRepository
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import status.LoadStatus

/**
 * Loyalty dashboard: the dashboard's CMS content, then the customer's tier and points, then the
 * pending points.
 */
class CaldezaDetailsViewModel(
    val dataStoreRepository: DataStoreRepository,
    val checkoutUseCase: CheckoutUseCase,
    val shopRepository: ShopRepository,
    val accountUseCase: AccountUseCase,
    val application: Application,
) : BaseViewModel<CaldezaDetailsUiState, CaldezaDetailsIntent, Any>(
    CaldezaDetailsUiState(emptyList(), null, null, null, null, emptyList(), false, LoadStatus.Idle)
) {

    init {
        // The collector gets this view model so it can write into uiState while it runs in
        // viewModelScope. That scope cancels it when the view model is cleared.
        viewModelScope.launch(block = CaldezaDetailsCollector(this)::invoke)
    }

    override fun onIntent(intent: CaldezaDetailsIntent) {
        when (intent) {
            CaldezaDetailsIntent.Retry -> viewModelScope.launch(block = CaldezaDetailsCollector(this)::invoke)
            CaldezaDetailsIntent.BenefitsClick -> sendRequest(NavigateToBenefits())
            // Until the customer data has loaded, customerData is null, so the transactions
            // request carries an empty member id.
            CaldezaDetailsIntent.TransactionsClick ->
                sendRequest(NavigateToTransactions(uiState.value.customerData?.caldezaMemberId ?: ""))
        }
    }

    fun setError(error: Any?) {
        // Only contentViewState changes; lists and customer data already loaded stay in the state.
        uiState.update { it.copy(contentViewState = LoadStatus.Error(error)) }
    }
}
