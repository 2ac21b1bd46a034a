/*
 * Drives the loyalty screen from a LoyaltyUiState that starts at its defaults. Creation starts
 * three coroutines, and each is given this view model: CaldezaLoyaltyLoadLambda runs on
 * viewModelScope, while CaldezaLoyaltyRefreshLambda and LoyaltyLoadCollector run through
 * launchOnDefault. Retry and refresh clicks become RetryRequest and RefreshRequest and are handed
 * to sendRequest.
 */
package com.dralavel.authentication.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.ui.feedback.BaseViewModel
import status.LoadStatus
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loyalty.LoyaltyUiEvent
import app.loyalty.ui.LoyaltyUiState
import loyalty.RefreshClick
import loyalty.RefreshRequest
import loyalty.RetryClick
import loyalty.RetryRequest
import auth.coroutines.LoyaltyLoadCollector
import auth.coroutines.CaldezaLoyaltyLoadLambda
import auth.coroutines.CaldezaLoyaltyRefreshLambda
import usecase.AuthenticationUseCase

class CaldezaLoyaltyViewModel(
    val authenticationUseCase: AuthenticationUseCase,
) : BaseViewModel<LoyaltyUiState, LoyaltyUiEvent, Any>(LoyaltyUiState()) {

    /**
     * Only contentViewState changes, and it is replaced by LoadStatus.Error carrying errorInfo.
     * The model parameter lets a caller set the error on an instance other than this one.
     */
    fun showError(errorInfo: Any?, model: CaldezaLoyaltyViewModel = this) {
        model._uiState.update { current ->
            current.copy(contentViewState = LoadStatus.Error(errorInfo))
        }
    }

    init {
        viewModelScope.launch { CaldezaLoyaltyLoadLambda(this@CaldezaLoyaltyViewModel) }
        launchOnDefault { CaldezaLoyaltyRefreshLambda(this@CaldezaLoyaltyViewModel) }
        launchOnDefault { LoyaltyLoadCollector(this@CaldezaLoyaltyViewModel) }
    }

    override fun handleIntent(intent: LoyaltyUiEvent) {
        when (intent) {
            RetryClick -> {
                sendRequest(RetryRequest)
            }
            RefreshClick -> {
                sendRequest(RefreshRequest)
            }
        }
    }
}
