/*
 * Drives the password entry screen. Construction reads the contact arguments and fills the guest
 * flag and the displayed contact. handleIntent changes the password field, whose text and
 * validation go through the field's own setText and validate calls rather than uiState.update. It
 * also launches coroutine helpers that receive this view model and requests navigation through
 * sendRequest.
 */
package com.dralavel.authentication.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.common.CardField
import datastore.DataStoreRepository
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.NetworkMonitor
import usecase.AuthenticationUseCase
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
import auth.coroutines.passwordSendAction
import auth.coroutines.passwordSubmitAction
import auth.coroutines.PasswordSubmitJob
import auth.coroutines.PasswordVerifyJob

/**
 * The password holder is a CardField(8), and the remaining fields start out false or empty.
 */
class PasswordViewModel(
    val dataStoreRepository: DataStoreRepository,
    val authenticationUseCase: AuthenticationUseCase,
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
    /**
     * Builds mobileOrEmail the same way as the OTP screen: the dial code and mobile joined by a
     * space, or the email when the mobile is blank.
     */
    init {
        uiState.update {
            it.copy(
                isGuest = dataStoreRepository.isGuest(),
                mobileOrEmail = if(!mobile.isNullOrBlank()) "$dialCode $mobile" else email
            )
        }

    }

    fun showLoading() =
        uiState.update { it.copy(loading = true) }

    /**
     * Resets only the loading flag.
     */
    fun clearError() =
        uiState.update { it.copy(loading = false) }

    fun sendOtp() {
        // The merge pop-up is closed before the cart merge is launched.
        uiState.update { it.copy(showMergePopUp = false) }
        // The job object is built with this view model and then called with the launching
        // coroutine scope.
        viewModelScope.launch { PasswordSubmitJob(this@PasswordViewModel)(this) }
    }

    /**
     * Only a title exactly equal to "CART" goes back to the cart; anything else goes to
     * NavigateToBrand. In both cases the sort order is reset to "" after the navigation request.
     */
    fun handleBack(){
        if (dataStoreRepository.getTitle() == "CART")
            sendRequest(NavigateToCart)
        else
            sendRequest(NavigateToBrand)
        dataStoreRepository.setSortOrder("")
    }
    override fun handleIntent(intent: PasswordInputEvent) {
        when (intent) {

            is OrderDetailReloadAction -> {
                viewModelScope.launch { passwordSubmitAction() }
            }

            is UpdateText -> {
                // validate runs right after setText, so the field's validity always matches the
                // newly entered text.
                uiState.value.password.setText(intent.text)
                uiState.value.password.validate()
            }

            is UpdatePasswordStatus -> {
                uiState.update { it.copy(passwordVisible = intent.passwordVisible) }
            }
            // The field is validated again before the check, and the action launches only when
            // isValid is exactly true; false or null sends nothing.
            FavoriteRemoveEvent -> {
                publicState.value.password.validate()
                if (publicState.value.password.isValid == true) {
                    viewModelScope.launch { passwordSendAction() }
                }
            }

            PostDtoSerializer -> {
                sendOtp()
            }
            ReferenceDtoCompanion -> {
                handleBack()
            }
            // PasswordVerifyJob is called with the launching coroutine scope, the same way as in
            // sendOtp.
            ReceiptDtoCompanion ->{
                viewModelScope.launch { PasswordVerifyJob(this@PasswordViewModel)(this) }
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
