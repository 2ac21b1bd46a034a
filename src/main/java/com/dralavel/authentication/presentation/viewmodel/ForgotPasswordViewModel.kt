/*
 * Handles the forgot-password screen by working on the signInField held in ForgotPasswordUiState.
 * Phone updates set and validate the field in place. Submit validates again and launches
 * ForgotPasswordSubmitAction on viewModelScope only when the field reports valid. ClearError
 * changes nothing here.
 */
package com.dralavel.authentication.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.ui.feedback.BaseViewModel
import forgotpassword.ClearError
import app.auth2.ForgotPasswordEvent
import app.auth2.ForgotPasswordNavigation
import forgotpassword.ForgotPasswordSubmit
import app.auth2.ForgotPasswordUiState
import forgotpassword.UpdatePhoneNumber
import kotlinx.coroutines.launch
import network.NetworkMonitor
import auth.coroutines.ForgotPasswordSubmitAction
import usecase.AuthenticationUseCase

/**
 * ViewModel for forgot password screen
 */
class ForgotPasswordViewModel(
    networkMonitor: NetworkMonitor,
    val authenticationUseCase: AuthenticationUseCase,
    val application: Application,
) : BaseViewModel<ForgotPasswordUiState, ForgotPasswordEvent, ForgotPasswordNavigation>(ForgotPasswordUiState()) {
    /**
     * Handles UI events from the forgot password screen
     * @param intent The event to handle
     */
    override fun handleIntent(intent: ForgotPasswordEvent) {
        when {
            intent == ForgotPasswordSubmit -> {
                // Validating on submit covers a field that was never edited. isValid must be
                // exactly true, so false or null launches nothing.
                uiState.value.signInField.validate()
                if (uiState.value.signInField.isValid == true) {
                    viewModelScope.launch { ForgotPasswordSubmitAction(this@ForgotPasswordViewModel).invoke() }
                }
            }
            
            intent is UpdatePhoneNumber -> {
                // The state object is not replaced; the field is mutated inside the current state.
                uiState.value.signInField.setValue(intent.mobile)
                uiState.value.signInField.validate()
            }
            
            intent == ClearError -> {
            }
        }
    }
}
