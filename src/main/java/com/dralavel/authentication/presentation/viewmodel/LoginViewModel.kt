package com.dralavel.authentication.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.feedback.BaseViewModel
import app.auth.model.CustomerData
import app.adapter.DelegateHolder
import flags.FeatureFlags
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.auth.events.AuthEvent
import login.CollectClick
import login.DismissError
import login.FetchClick
import app.auth.events.LoginUiState
import app.auth.events.NavigateToRegistration
import login.ResetClick
import login.SignInClick
import app.auth.events.SignInWithFacebookClick
import app.auth.events.SignInWithGoogleClick
import login.SubmitClick
import login.UpdatePhoneNumber
import app.navigation.EntryPoint
import network.NetworkMonitor
import app.payment.PaymentSessionDelegate
import signin.LoginPayload
import auth.coroutines.LoginCollectCoroutine
import auth.coroutines.LoginCollectorCoroutine
import auth.coroutines.LoginFetchCoroutine
import tasks.LoginGoogleSignInCoroutine
import auth.coroutines.LoginSignInCoroutine
import auth.coroutines.LoginSubmitCoroutine
import usecase.AuthenticationUseCase
import app.common.AppUtils

/**
 * ViewModel for the Login screen
 * Manages UI state and processes user interactions
 * Thread-safe state updates using StateFlow.update {}
 */
class LoginViewModel(
        private val dataStoreRepository: DelegateHolder,
        private val authenticationUseCase: AuthenticationUseCase,
        networkMonitor: NetworkMonitor,
        private val application: Application,
        private val applicationContext: Application,
        savedStateHandle: SavedStateHandle,
        private val userSession: PaymentSessionDelegate,
) : BaseViewModel<LoginUiState>(LoginUiState(dialCode = "+974")) {
    /**
     * Both arguments default to an empty string when absent.
     */
    val message: String = savedStateHandle.get<String>("arg_message") ?: ""
    val email: String = savedStateHandle.get<String>("arg_email") ?: ""

    init {
        val fromScreen: String = savedStateHandle.get<String>("arg_navigate_from") ?: ""

        // Only DEFAULT and RESET_PASSWORD are recognised. Any other name, including GUEST_SCREEN
        // or DELIVERY_ADDRESS, becomes DEFAULT.
        val actualFanScreen = when (fromScreen) {
            EntryPoint.DEFAULT.name -> EntryPoint.DEFAULT
            EntryPoint.RESET_PASSWORD.name -> EntryPoint.RESET_PASSWORD
            else -> EntryPoint.DEFAULT
        }
        // The delegate must implement FeatureFlags; otherwise this cast throws ClassCastException
        // during construction.
        _uiState.update { it.copy(fromScreen = actualFanScreen, isGuest = (dataStoreRepository.delegate as FeatureFlags).isGuest(), message = message, email = email) }

        val autoFan = actualFanScreen == EntryPoint.DEFAULT

        // Entering from DEFAULT starts with loading on. DismissError or a later flow must clear
        // it.
        if (autoFan) {
            setSubmitting(true)
        } else {
            setSubmitting(false)
        }

    }

    /**
     * Handles UI events from the login screen
     * @param intent The event to handle
     */
    fun handleIntent(intent: AuthEvent) {
        when (intent) {
            is UpdatePhoneNumber -> {
                _uiState.value.signInField.setValue(intent.mobile)
                _uiState.value.signInField.validate()
            }
            SignInClick -> {
                // Validate before reading isValid, so the check reflects the current text.
                uiState.value.signInField.validate()
                if (uiState.value.signInField.isValid() == true) {
                    viewModelScope.launch(block = LoginSignInCoroutine(this, null))
                }
            }
            is DismissError -> {
                setSubmitting(false)
            }
            SubmitClick -> {
                submitLoginRequest(null)
            }
            is SignInWithGoogleClick -> {
                viewModelScope.launch(block = LoginGoogleSignInCoroutine(this, intent.activityContext, null))
            }
            is SignInWithFacebookClick -> {
                viewModelScope.launch(block = LoginCollectCoroutine(this, intent.context, null))
            }
            CollectClick -> {
                viewModelScope.launch(block = LoginCollectorCoroutine(this, null))
            }
            FetchClick -> {
                viewModelScope.launch(block = LoginFetchCoroutine(this, null))
            }

            ResetClick -> {
            }

        }
    }

    /**
     * Only the loading flag is touched.
     */
    fun setSubmitting(value: Boolean) {
        _uiState.update {
            value.let { v -> it.copy(loading = v) }
        }
    }

    fun submitLoginRequest(value: CustomerData?) {
        // When isDecimalNumber accepts the field text, it is treated as a phone number. Otherwise
        // it is treated as an email.
        val isPhoneNumberValid: Boolean = AppUtils.isDecimalNumber(uiState.value.signInField.value().text)
        val email = if (value != null) value.email ?: "" else if (isPhoneNumberValid) "" else uiState.value.signInField.value().text
        val firstName = value?.firstName ?: ""
        val lastName = value?.lastName ?: ""
        // The email has to be taken from the field above, before it is cleared here.
        _uiState.value.signInField.setText("")
        _uiState.value.signInField.setLoading(true)
        val phone = if (isPhoneNumberValid) uiState.value.signInField.value().text else ""
        // A null dial code is sent as an empty string.
        sendRequest(NavigateToRegistration(uiState.value.dialCode ?: "", phone, email, firstName, lastName))
    }

    companion object {
        /**
         * Only clears showGmsPhoneNumber; the loading flag is left as is.
         */
        fun hideLoading(model: LoginViewModel) {
            model._uiState.update {
                it.copy(showGmsPhoneNumber = false)
            }
        }
        fun showLoading(model: LoginViewModel) {
            model._uiState.update {
                it.copy(showGmsPhoneNumber = true)
            }
        }

        /**
         * Runs in viewModelScope, so the submit is cancelled when the ViewModel is cleared.
         */
        fun launchWithIntent(model: LoginViewModel, payload: LoginPayload) {
            model.viewModelScope.launch(block = LoginSubmitCoroutine(model, payload, null))
        }

    }
}
