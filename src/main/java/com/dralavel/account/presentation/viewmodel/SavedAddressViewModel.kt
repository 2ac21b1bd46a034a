/*
 * Holds the saved-address screen's state, which starts with no addresses and an idle status, and
 * starts one SavedAddressLoader in viewModelScope as soon as it is built. Later reloads go through
 * launchLoader. The one intent it handles turns the chosen address into a delete-address
 * navigation request.
 */
package com.dralavel.account.presentation.viewmodel

import account.usecase.AccountUseCase
import app.address.saved.NavigateToDeleteAddress
import app.address.saved.OnNavigateToDeleteAddress
import app.address.saved.SavedAddressUiState
import app.ui.feedback.BaseViewModel
import app.usecase.CheckoutUseCase
import status.LoadStatus
import account.presentation.coroutines.SavedAddressLoader
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SavedAddressViewModel(
    accountUseCase: AccountUseCase,
    val checkoutUseCase: CheckoutUseCase
) : BaseViewModel<SavedAddressUiState, OnNavigateToDeleteAddress, Any>(
    SavedAddressUiState(
        savedAddresses = listOf(),
        contentViewState = LoadStatus.Idle
    )
) {
    init {
        viewModelScope.launch(block = SavedAddressLoader(this@SavedAddressViewModel)::invoke)
    }

    // The screen's resume effect (app.address.saved.resumedViewModelEffect) reloads the list through this.
    fun launchLoader(loader: SavedAddressLoader) = viewModelScope.launch(block = loader::invoke)

    override fun handleIntent(intent: OnNavigateToDeleteAddress) {
        when (intent) {
            is OnNavigateToDeleteAddress -> {
                // A null address id becomes an empty string, so the delete request is still sent
                // when the address has no id.
                sendRequest(
                    NavigateToDeleteAddress(intent.shippingAddressItemModel.id?.toString().orEmpty())
                )
            }
        }
    }
}
