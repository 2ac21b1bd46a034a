/*
 * Runs the login screen: a phone-or-email sign-in field, social sign-in and the hand-off to
 * registration. Creation maps the navigate-from argument to an EntryPoint, copies the guest flag
 * and the message and email arguments into state, and sets the phone hint flag. Click intents
 * launch coroutines on viewModelScope, each given this view model. SubmitClick instead builds a
 * NavigateToRegistration from the field and sends it through sendRequest.
 */
package com.dralavel.authentication.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.feedback.BaseViewModel
import app.auth.model.CustomerData
import datastore.DataStoreRepository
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
import app.auth.events.SigInInWithFacebookClick
import app.auth.events.SigInInWithGoogleClick
import app.auth.events.NavigationEvent
import app.common.CardField
import login.SubmitClick
import app.auth.events.UpdatePhoneNumber
import app.navigation.EntryPoint
import network.NetworkMonitor
import app.payment.PaymentSessionDelegate
import app.model3.SocialMediaResponseModel
import auth.coroutines.LoginCollectorCoroutine
import auth.coroutines.LoginOtpRequestCoroutine
import auth.coroutines.loginCollectCoroutine
import auth.coroutines.loginFetchCoroutine
import auth.coroutines.loginSignInCoroutine
import auth.coroutines.LoginSubmitCoroutine
import usecase.AuthenticationUseCase
import app.common.AppUtils

/**
 * ViewModel for the Login screen
 * Manages UI state and processes user interactions
 * Thread-safe state updates using StateFlow.update {}
 */
class LoginViewModel(
        private val dataStoreRepository: DataStoreRepository,
        val authenticationUseCase: AuthenticationUseCase,
        networkMonitor: NetworkMonitor,
        val application: Application,
        val applicationContext: Application,
        savedStateHandle: SavedStateHandle,
        val userSession: PaymentSessionDelegate,
) : BaseViewModel<LoginUiState, AuthEvent, NavigationEvent>(
    LoginUiState(EntryPoint.DEFAULT, false, "+974", false, CardField(9), false, null, null)
) {
    /**
     * Both arguments default to an empty string, so state always gets a non-null toastMessage and
     * prefillEmail.
     */
    val message: String = savedStateHandle.get<String>("arg_message") ?: ""
    val email: String = savedStateHandle.get<String>("arg_email") ?: ""

    init {
        val fromScreen: String = savedStateHandle.get<String>("arg_navigate_from") ?: ""

        // Only DEFAULT and RESET_PASSWORD are recognised; any other name, including an absent
        // argument, gives DEFAULT.
        val actualFanScreen = when (fromScreen) {
            EntryPoint.DEFAULT.name -> EntryPoint.DEFAULT
            EntryPoint.RESET_PASSWORD.name -> EntryPoint.RESET_PASSWORD
            else -> EntryPoint.DEFAULT
        }
        // isGuest is read from the data store once, at creation, and this class does not refresh
        // it afterwards.
        uiState.update { it.copy(fromScreen = actualFanScreen, isGuest = dataStoreRepository.isGuest(), toastMessage = message, prefillEmail = email) }

        val autoFan = actualFanScreen == EntryPoint.DEFAULT

        // Entering from DEFAULT asks for the device's phone number hint; DismissError clears the
        // request.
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
    override fun handleIntent(intent: AuthEvent) {
        when (intent) {
            is UpdatePhoneNumber -> {
                uiState.value.signInField.setValue(intent.mobile)
                uiState.value.signInField.validate()
            }
            // The field is validated on click, and the OTP request coroutine is launched only when
            // isValid is exactly true.
            SignInClick -> {
                uiState.value.signInField.validate()
                if (uiState.value.signInField.isValid == true) {
                    viewModelScope.launch(block = LoginOtpRequestCoroutine(this))
                }
            }
            is DismissError -> {
                setSubmitting(false)
            }
            SubmitClick -> {
                // Passing null means there is no social profile, so the email and names come from
                // the field or stay empty.
                submitLoginRequest(null)
            }
            is SigInInWithGoogleClick -> {
                // With no activity context the click does nothing; otherwise the activity is
                // passed to loginSignInCoroutine.
                intent.activityContext?.let { activity -> viewModelScope.launch { loginSignInCoroutine(this@LoginViewModel, activity) } }
            }
            is SigInInWithFacebookClick -> {
                viewModelScope.launch { loginCollectCoroutine(this@LoginViewModel, intent.context) }
            }
            CollectClick -> {
                viewModelScope.launch { LoginCollectorCoroutine(this@LoginViewModel)() }
            }
            FetchClick -> {
                viewModelScope.launch { loginFetchCoroutine(this@LoginViewModel) }
            }

            ResetClick -> {
            }

        }
    }

    /**
     * Only the phone number hint flag is touched.
     */
    fun setSubmitting(value: Boolean) {
        _uiState.update {
            value.let { v -> it.copy(showGmsPhoneNumber = v) }
        }
    }

    fun submitLoginRequest(value: CustomerData?) {
        val isPhoneNumberValid: Boolean = AppUtils.isDecimalNumber(uiState.value.signInField.getValue().text)
        val email = if (value != null) value.email ?: "" else if (isPhoneNumberValid) "" else uiState.value.signInField.getValue().text
        val firstName = value?.firstName ?: ""
        val lastName = value?.lastName ?: ""
        // Both the email and the phone are read from the field before it is cleared here.
        val phone = if (isPhoneNumberValid) uiState.value.signInField.getValue().text else ""
        // The field is emptied here, so it is blank once the registration request has been sent.
        uiState.value.signInField.setText("")
        // A null dialCode is sent as an empty string.
        sendRequest(NavigateToRegistration(uiState.value.dialCode ?: "", phone, email, firstName, lastName))
    }

        /**
         * Both loading helpers and launchWithIntent take an optional model, defaulting to this, so
         * a caller can act on another LoginViewModel.
         */
        fun hideLoading(model: LoginViewModel = this) {
            model.uiState.update {
                it.copy(loading = false)
            }
        }
        fun showLoading(model: LoginViewModel = this) {
            model.uiState.update {
                it.copy(loading = true)
            }
        }

        fun launchWithIntent(payload: SocialMediaResponseModel, model: LoginViewModel = this) {
            // The submit coroutine gets the social media payload along with the model it was
            // launched for.
            model.viewModelScope.launch(block = LoginSubmitCoroutine(model, payload))
        }

}
