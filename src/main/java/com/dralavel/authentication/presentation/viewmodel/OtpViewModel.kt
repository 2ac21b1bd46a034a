package com.dralavel.authentication.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.adapter.DelegateHolder
import app.auth.ListCounterState
import app.auth.model.RegistrationRequestModel
import app.checkout.FavoriteRemoveEvent
import app.checkout.InputEvent
import app.checkout.NavigateBack
import app.checkout.NavigateToPassword
import app.checkout.NavigateToSignIn
import app.checkout.NavigationEvent
import app.checkout.OrderDetailReloadAction
import app.checkout.OtpUiState
import app.checkout.ResendOtp
import app.checkout.SubmitOtp
import app.checkout.UpdateOtp
import app.common.AppUtils
import app.logging.LoggerHolder
import app.model.DeliveryOption
import app.navigation.AccountScreen
import app.network.NetworkMonitor
import app.payment.PaymentSessionDelegate
import app.payment.config.PaymentConstants
import app.ui.feedback.BaseViewModel
import app.ui7.CartSyncPresenter
import auth.coroutines.OtpInitialLoader
import auth.coroutines.OtpProfileSaveLambda
import auth.coroutines.OtpRequestJob
import auth.coroutines.OtpResendCoroutine
import auth.coroutines.OtpSendAction
import auth.coroutines.OtpSubmitAction
import auth.coroutines.OtpSubmitCoroutine
import auth.coroutines.OtpSubmitCoroutine2
import auth.coroutines.OtpSubmitJob
import auth.coroutines.OtpSubmitLambda
import auth.coroutines.OtpVerifyAction
import auth.coroutines.ResendCountDownTimer
import coroutines.CoroutineLauncher
import kotlinx.serialization.decodeFromString

class OtpViewModel(
    savedStateHandle: SavedStateHandle,
    networkMonitor: NetworkMonitor,
    val authenticationUseCase: ListCounterState,
    val repository: PaymentSessionDelegate,
    val application: Application,
    val dataStoreRepository: DelegateHolder,
    val navigationHelper: CartSyncPresenter
) : BaseViewModel<OtpUiState, InputEvent, NavigationEvent>(
    OtpUiState(
        AccountScreen.SIGN_IN,
        "",
        0L,
        false,
        false,
        "",
        false,
        false,
        false,
        false,
        false,
        "",
        null,
        emptyList(),
        false,
        DeliveryOption.Delivery
    )
) {
    init {
        // Read once on creation; the result is not kept.
        dataStoreRepository.getTarget().isEnabled()
    }
    /**
     * Missing navigation arguments become empty strings rather than null.
     */
    val mobile = savedStateHandle.get<String>("arg_mobile") ?: ""
    val dialCode = savedStateHandle.get<String>("arg_dial_code") ?: ""
    val email = savedStateHandle.get<String>("arg_email") ?: ""
    val isWhatsApp: String = savedStateHandle.get<String>("arg_is_whatsapp") ?: ""
    val fromDeliveryAddress: String = savedStateHandle.get<String>("arg_from_delivery_address") ?: ""
    val deliveryMethod: String = savedStateHandle.get<String>("arg_delivery_method") ?: ""
    /**
     * Decoded only when the argument passes the JSON check; a missing argument, invalid JSON or a
     * decode failure leaves this null, and a failure is also logged.
     */
    val registerRequest: RegistrationRequestModel? = savedStateHandle.get<String>("arg_register_request")?.let {
        try {
            if (AppUtils.isValidJson(it)) {
                PaymentConstants.json.decodeFromString<RegistrationRequestModel?>(it)
            } else null
        } catch (ex: Exception) {
            LoggerHolder.logger.logError("fromJson Exception ${ex.localizedMessage}")
            null
        }
    }
    private val navigateFrom: String = savedStateHandle.get<String>("arg_navigate_from") ?: ""

    val resendTimer = ResendCountDownTimer(this)

    init {
        // A missing or unrecognised "arg_navigate_from" value falls back to SIGN_IN, which both
        // OTP dispatchers answer with a snackbar instead of a request.
        val currentState = when (navigateFrom) {
            "SIGN_IN" -> AccountScreen.SIGN_IN
            "GUEST_USER" -> AccountScreen.GUEST_USER
            "REGISTER" -> AccountScreen.REGISTER
            "DELETE_ACCOUNT" -> AccountScreen.DELETE_ACCOUNT
            "PASSWORD" -> AccountScreen.PASSWORD
            else -> AccountScreen.SIGN_IN
        }
        if(deliveryMethod.isNotBlank()) {
            // Only the exact value "Store" selects Store; any other non-blank value maps to
            // Delivery. A blank argument keeps the initial Delivery.
            updateState { copy(deliveryMethod = if (deliveryMethod == "Delivery") DeliveryOption.Delivery else if (deliveryMethod == "Store") DeliveryOption.Store else DeliveryOption.Delivery) }
        }
        if (currentState == AccountScreen.GUEST_USER) {
            // Guest verification starts as soon as the view model is created, before the rest of
            // the initial state is set below.
            CoroutineLauncher.launch(viewModelScope, OtpVerifyAction(this))
        }
        // Only the exact string "true" enables WhatsApp mode; a missing argument reads as "" and
        // disables it.
        if (isWhatsApp == "true") updateState { copy(isWhatsAppOtp = true) } else updateState { copy(isWhatsAppOtp = false) }
        LoggerHolder.logger.logError("isWhatsAppArg--------------------${isWhatsApp},${uiState.value.isWhatsAppOtp}")
        updateState {
            // A non-blank mobile wins over email. For example, dialCode "+1" and mobile "5550100"
            // give "+1 5550100". With a blank mobile the email is shown and isMobileOtp is false.
            copy(fromScreen = currentState, isGuest = dataStoreRepository.getTarget().isEnabled(), isMobileOtp = mobile.isNotBlank(), mobileOrEmail = if (!mobile.isNullOrBlank()) "$dialCode $mobile" else email)
        }
        startResendTimer()
        CoroutineLauncher.launch(viewModelScope, OtpInitialLoader(this))
    }

    override fun handleIntent(intent: InputEvent) {
        when (intent) {
            OrderDetailReloadAction -> {
                sendRequest(NavigateToPassword(mobile = mobile, dialCode = dialCode, email = email))
            }


            // The entered code is cleared and the running timer is stopped before a new request is
            // launched for the current screen. SIGN_IN only shows a snackbar.
            FavoriteRemoveEvent -> {
                updateState { copy(otp = "") }
                resendTimer.cancel()
                updateState { copy(isTimerRunning = false, shouldStartSMSRetrieval = false) }
                if (uiState.value.fromScreen == AccountScreen.PASSWORD) {
                    if (uiState.value.isWhatsAppOtp) {
                        CoroutineLauncher.launch(viewModelScope, OtpResendCoroutine(this))
                    } else {
                        CoroutineLauncher.launch(viewModelScope, OtpSubmitCoroutine(this))
                    }
                } else if (uiState.value.fromScreen == AccountScreen.REGISTER) {
                    CoroutineLauncher.launch(viewModelScope, OtpProfileSaveLambda(this))
                } else if (uiState.value.fromScreen == AccountScreen.GUEST_USER) {
                    CoroutineLauncher.launch(viewModelScope, OtpSubmitAction(this))
                } else if (uiState.value.fromScreen == AccountScreen.DELETE_ACCOUNT) {
                    CoroutineLauncher.launch(viewModelScope, OtpSendAction(this))
                } else {
                    showSnackbar("We are launching soon. We are working hard.")
                }
            }

            is UpdateOtp -> {
                val otp= intent.otp
                updateState {
                    copy(
                        otp = otp
                    )
                }
                // Under 4 characters, any earlier error and valid flag are reset. Exactly 4
                // characters submits at once. Longer input is stored but neither resets nor
                // submits.
                if (otp.length < 4) updateState { copy(otpErrorText = "", otpValidState = false) }
                if (intent.otp.length == 4) {
                    submitOtp()
                }

            }

            SubmitOtp -> {
                submitOtp()
            }

            // This event only navigates: REGISTER goes to sign-in and every other screen goes
            // back.
            ResendOtp -> {
                if (uiState.value.fromScreen == AccountScreen.REGISTER) {
                    sendRequest(NavigateToSignIn)
                } else {
                    sendRequest(NavigateBack)
                }

            }
        }
    }

    fun startResendTimer() {
        // Both flags are raised before the countdown starts, so the UI shows the timer running
        // from its first tick.
        updateState { copy(isTimerRunning = true, shouldStartSMSRetrieval = true) }
        resendTimer.start()
    }

    fun submitOtp() {
        // Any code that is not exactly 4 characters long is ignored without feedback.
        if (uiState.value.otp.length == 4) {
            if (uiState.value.fromScreen == AccountScreen.PASSWORD) {
                CoroutineLauncher.launch(viewModelScope, OtpSubmitLambda(this))
            } else if (uiState.value.fromScreen == AccountScreen.REGISTER) {
                CoroutineLauncher.launch(viewModelScope, OtpSubmitCoroutine2(this))
            } else if (uiState.value.fromScreen == AccountScreen.GUEST_USER) {
                CoroutineLauncher.launch(viewModelScope, OtpRequestJob(this))
            } else if (uiState.value.fromScreen == AccountScreen.DELETE_ACCOUNT) {
                CoroutineLauncher.launch(viewModelScope, OtpSubmitJob(this))
            } else {
                showSnackbar("Something went wrong...!")
            }
        }
    }
    companion object {
        fun OtpViewModel.clearLoading() =
            updateState { copy(loading = false) }

        fun OtpViewModel.showLoading() =
            updateState { copy(loading = true) }

    }
}
