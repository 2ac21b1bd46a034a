package com.dralavel.account.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import app.legal.LegalPoliciesEvent
import app.legal.LegalPoliciesIntent
import app.legal.LegalPoliciesUiState
import app.legal.NavigateToPolicyDetails
import app.legal.OnPolicyClicked
import app.ui.feedback.BaseViewModel
import datastore.DataStoreRepository
import kotlinx.coroutines.flow.update

/**
 * The legal policies list and the policy page shown in a web view. The policy and its address come
 * from the route's arguments; the page shows a progress bar until it has loaded.
 */
class LegalPoliciesViewModel(
    savedStateHandle: SavedStateHandle,
    val dataStoreRepository: DataStoreRepository,
) : BaseViewModel<LegalPoliciesUiState, LegalPoliciesIntent, Any>(
    LegalPoliciesUiState(
        true,
        savedStateHandle.get<String>("arg_policy") ?: "",
        savedStateHandle.get<String>("arg_full_url") ?: "",
        dataStoreRepository.featureFlags.isGuest(),
        null
    )
) {

    override fun onIntent(intent: LegalPoliciesIntent) {
        when (intent) {
            is OnPolicyClicked -> sendRequest(NavigateToPolicyDetails(intent.policy))
            LegalPoliciesIntent.PageLoaded -> uiState.update { it.copy(isLoading = false) }
            LegalPoliciesIntent.CreateAccountClicked -> sendRequest(LegalPoliciesEvent.NavigateToCreateAccount)
            LegalPoliciesIntent.MyOrdersClicked -> sendRequest(LegalPoliciesEvent.NavigateToMyOrders)
        }
    }
}
