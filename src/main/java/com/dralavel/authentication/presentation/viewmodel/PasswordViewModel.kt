package com.dralavel.authentication.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.adapter.DelegateHolder
import app.auth.ListCounterState
import app.common.CardField
import app.network.NetworkMonitor
import app.payment.PaymentSessionDelegate
import app.ui.feedback.BaseViewModel
import auth.AddressUiEvent
import auth.CustomRowTotalPrice
import auth.FavoriteRemoveEvent
import auth.NavigateToBrand
import auth.NavigateToCart
import auth.NavigateToLocation
import auth.NavigateToSettings
import auth.OrderDetailReloadAction
import auth.PasswordInputEvent
import auth.PasswordNavigationEvent
import auth.PasswordUiState
import auth.PostDtoSerializer
import auth.ReceiptDtoCompanion
import auth.ReferenceDtoCompanion
import auth.UpdatePasswordStatus
import auth.UpdateText
import auth.coroutines.PasswordSendAction
import auth.coroutines.PasswordSubmitAction
import auth.coroutines.PasswordSubmitJob
import auth.coroutines.PasswordVerifyJob
import coroutines.CoroutineLauncher

class PasswordViewModel(
    val dataStoreRepository: DelegateHolder,
    val authenticationUseCase: ListCounterState,
    networkMonitor: NetworkMonitor,
    val application: Application,
    applicationContext: Application,
    savedStateHandle: SavedStateHandle,
    val repository: PaymentSessionDelegate
) : BaseViewModel<PasswordUiState, PasswordInputEvent, PasswordNavigationEvent>(
    PasswordUiState(
        CardField(8),
        false,
        false,
        false,
        false,
        false,
        "",
        false
    )
) {
    val mobile = savedStateHandle.get<String>("arg_mobile") ?: ""
    val dialCode = savedStateHandle.get<String>("arg_dial_code") ?: ""
    val email = savedStateHandle.get<String>("arg_email") ?: ""
    init {
        // A non-blank mobile is shown as dialCode, a space, then mobile. Otherwise the email is
        // shown.
        updateState {
            copy(
                isGuest = dataStoreRepository.getTarget().isEnabled(),
                mobileOrEmail = if(!mobile.isNullOrBlank()) "$dialCode $mobile" else email
            )
        }

    }

    companion object {
        fun PasswordViewModel.showLoading() =
            updateState { copy(loading = true) }

        /**
         * Resets only the loading flag.
         */
        fun PasswordViewModel.clearError() =
            updateState { copy(loading = false) }

    }

    fun sendOtp() {
        // The option selection is cleared before the OTP request is launched.
        updateState { copy(optionSelected = false) }
        CoroutineLauncher.launch(viewModelScope, PasswordSubmitJob(this))
    }

    fun handleBack(){
        // Goes to the cart only when the stored title is exactly "CART"; any other title goes to
        // the brand screen. Either way, the stored sort order is cleared afterwards.
        if (dataStoreRepository.getTitle() == "CART")
            sendRequest(NavigateToCart)
        else
            sendRequest(NavigateToBrand)
        dataStoreRepository.sortOrder = ""
    }
    override fun handleIntent(intent: PasswordInputEvent) {
        when (intent) {

            is OrderDetailReloadAction -> {
                CoroutineLauncher.launch(
                    viewModelScope,
                    PasswordSubmitAction(this),
                )
            }

            is UpdateText -> {
                // The password field is changed in place, not through updateState, and is
                // revalidated on every keystroke.
                uiState.value.password.setText(intent.text)
                uiState.value.password.validate()
            }

            is UpdatePasswordStatus -> {
                updateState { copy(passwordVisible = intent.passwordVisible) }
            }
            // Validation runs again first, so an untouched field still reports its error. The
            // request is only launched when isValid is exactly true; false or null does nothing.
            FavoriteRemoveEvent -> {
                publicState.value.password.validate()
                if (publicState.value.password.isValid == true) {
                    CoroutineLauncher.launch(viewModelScope, PasswordSendAction(this))
                }
            }

            PostDtoSerializer -> {
                sendOtp()
            }
            ReferenceDtoCompanion -> {
                handleBack()
            }
            ReceiptDtoCompanion ->{
                CoroutineLauncher.launch(viewModelScope,PasswordVerifyJob(this))
            }
            CustomRowTotalPrice ->{
                sendRequest(NavigateToSettings)
            }
            AddressUiEvent -> {
                sendRequest(NavigateToLocation)
            }
        }
    }
}
