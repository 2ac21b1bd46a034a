/*
 * Drives the one-time-code entry screen. Construction reads the navigation arguments from
 * SavedStateHandle, works out which screen led here, fills the UI state, starts the resend
 * countdown and launches OtpInitialLoader. handleIntent then stores typed codes and, depending on
 * that origin screen, hands resend or submit work to coroutine helpers that each receive this view
 * model. Navigation goes out through sendRequest, and helpers can switch the loading flag with
 * showLoading and clearLoading.
 */
package com.dralavel.authentication.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.model.RegistrationRequestModel
import app.checkout.FavoriteRemoveEvent
import app.checkout.InputEvent
import app.checkout.BackEvent
import app.checkout.NavigateToPassword
import app.checkout.EditEvent
import app.checkout.NavigationEvent
import app.checkout.OrderDetailReloadAction
import app.checkout.OtpUiState
import app.checkout.ResendOtp
import app.checkout.SubmitOtp
import app.checkout.UpdateOTP
import app.common.AppUtils
import app.logging.LoggerHolder
import app.model.DeliveryOption
import app.navigation.AccountScreen
import network.NetworkMonitor
import app.payment.PaymentSessionDelegate
import app.payment.config.JsonSettings
import app.ui.feedback.BaseViewModel
import app.ui7.CartSyncPresenter
import datastore.DataStoreRepository
import usecase.AuthenticationUseCase
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import auth.coroutines.OtpInitialLoader
import auth.coroutines.OtpProfileSaveLambda
import auth.coroutines.OtpRequestJob
import auth.coroutines.otpResendCoroutine
import auth.coroutines.otpSendAction
import auth.coroutines.OtpSubmitAction
import auth.coroutines.otpSubmitCoroutine
import auth.coroutines.OtpSubmitCoroutine2
import auth.coroutines.OtpSubmitJob
import auth.coroutines.OtpSubmitLambda
import auth.coroutines.otpVerifyAction
import auth.coroutines.ResendCountDownTimer
import kotlinx.serialization.decodeFromString

/**
 * The default state starts with origin SIGN_IN and delivery option Delivery; the second init block
 * overwrites the origin, delivery option, WhatsApp flag, guest flag and contact fields.
 */
class OtpViewModel(
    savedStateHandle: SavedStateHandle,
    networkMonitor: NetworkMonitor,
    val authenticationUseCase: AuthenticationUseCase,
    val repository: PaymentSessionDelegate,
    val application: Application,
    val dataStoreRepository: DataStoreRepository,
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
        dataStoreRepository.isGuest()
    }
    /**
     * A missing argument becomes an empty string, so later checks test for blank values rather
     * than null.
     */
    val mobile = savedStateHandle.get<String>("arg_mobile") ?: ""
    val dialCode = savedStateHandle.get<String>("arg_dial_code") ?: ""
    val email = savedStateHandle.get<String>("arg_email") ?: ""
    val isWhatsApp: String = savedStateHandle.get<String>("arg_is_whatsapp") ?: ""
    val fromDeliveryAddress: String = savedStateHandle.get<String>("arg_from_delivery_address") ?: ""
    val deliveryMethod: String = savedStateHandle.get<String>("arg_delivery_method") ?: ""
    /**
     * The request is decoded only when the argument is present and AppUtils.isValidJson accepts
     * it. Invalid JSON, or a decode exception (which is logged), leaves this null, so any reader
     * has to handle null.
     */
    val registerRequest: RegistrationRequestModel? = savedStateHandle.get<String>("arg_register_request")?.let {
        try {
            if (AppUtils.isValidJson(it)) {
                JsonSettings.decodeFromString<RegistrationRequestModel?>(it)
            } else null
        } catch (ex: Exception) {
            LoggerHolder.logger.logError("fromJson Exception ${ex.localizedMessage}")
            null
        }
    }
    private val navigateFrom: String = savedStateHandle.get<String>("arg_navigate_from") ?: ""

    /**
     * The timer gets this view model at construction; startResendTimer starts it and
     * FavoriteRemoveEvent cancels it.
     */
    val resendTimer = ResendCountDownTimer(this)

    /**
     * Kotlin runs initializers and init blocks in the order they are written, so this block sees
     * the argument properties and resendTimer already set; moved above them, it would read them
     * uninitialised.
     */
    init {
        // Any unrecognised or empty value falls back to SIGN_IN, so "" gives SIGN_IN.
        val currentState = when (navigateFrom) {
            "SIGN_IN" -> AccountScreen.SIGN_IN
            "GUEST_USER" -> AccountScreen.GUEST_USER
            "REGISTER" -> AccountScreen.REGISTER
            "DELETE_ACCOUNT" -> AccountScreen.DELETE_ACCOUNT
            "PASSWORD" -> AccountScreen.PASSWORD
            else -> AccountScreen.SIGN_IN
        }
        // "Store" maps to Store, and "Delivery" or any other non-blank text maps to Delivery; a
        // blank argument keeps the default.
        if(deliveryMethod.isNotBlank()) {
            uiState.update { it.copy(deliveryMethod = if (deliveryMethod == "Delivery") DeliveryOption.Delivery else if (deliveryMethod == "Store") DeliveryOption.Store else DeliveryOption.Delivery) }
        }
        if (currentState == AccountScreen.GUEST_USER) {
            viewModelScope.launch { otpVerifyAction() }
        }
        // Nothing sends the account deletion code before this screen opens, so it is sent now.
        if (currentState == AccountScreen.DELETE_ACCOUNT) viewModelScope.launch { otpSendAction() }
        // Only the exact string "true" turns the flag on, so "TRUE" or "" leave it false.
        if (isWhatsApp == "true") uiState.update { it.copy(isWhatsAppOtp = true) } else uiState.update { it.copy(isWhatsAppOtp = false) }
        LoggerHolder.logger.logError("isWhatsAppArg--------------------${isWhatsApp},${uiState.value.isWhatsAppOtp}")
        uiState.update {
            // With dialCode "+1" and mobile "5550100", mobileOrEmail becomes "+1 5550100". A blank
            // mobile falls back to email and also makes isMobileOtp false.
            it.copy(fromScreen = currentState, isGuest = dataStoreRepository.isGuest(), isMobileOtp = mobile.isNotBlank(), mobileOrEmail = if (!mobile.isNullOrBlank()) "$dialCode $mobile" else email)
        }
        // The timer starts only after the state is filled, and it sets isTimerRunning and
        // shouldStartSMSRetrieval along the way.
        startResendTimer()
        viewModelScope.launch { with(OtpInitialLoader(this@OtpViewModel)) { invoke() } }
    }

    override fun handleIntent(intent: InputEvent) {
        when (intent) {
            OrderDetailReloadAction -> {
                sendRequest(NavigateToPassword(mobile = mobile, dialCode = dialCode, email = email))
            }


            // The entered code is cleared and the countdown stopped before the origin screen picks
            // the helper. PASSWORD splits further on the WhatsApp flag, and SIGN_IN ends in the
            // snackbar branch.
            FavoriteRemoveEvent -> {
                uiState.update { it.copy(otp = "") }
                resendTimer.cancel()
                uiState.update { it.copy(isTimerRunning = false, shouldStartSMSRetrieval = false) }
                if (uiState.value.fromScreen == AccountScreen.PASSWORD) {
                    if (uiState.value.isWhatsAppOtp) {
                        viewModelScope.launch { otpResendCoroutine(this@OtpViewModel) }
                    } else {
                        viewModelScope.launch { otpSubmitCoroutine(this@OtpViewModel) }
                    }
                } else if (uiState.value.fromScreen == AccountScreen.REGISTER) {
                    viewModelScope.launch { OtpProfileSaveLambda(this@OtpViewModel) }
                } else if (uiState.value.fromScreen == AccountScreen.GUEST_USER) {
                    viewModelScope.launch { OtpSubmitAction(this@OtpViewModel).invoke() }
                } else if (uiState.value.fromScreen == AccountScreen.DELETE_ACCOUNT) {
                    viewModelScope.launch { otpSendAction() }
                } else {
                    showSnackbar("We are launching soon. We are working hard.")
                }
            }

            is UpdateOTP -> {
                val otp= intent.otp
                uiState.update {
                    it.copy(
                        otp = otp
                    )
                }
                // A code shorter than four characters clears the error text and the valid flag.
                // Exactly four submits at once. A longer code is stored but does neither.
                if (otp.length < 4) uiState.update { it.copy(otpErrorText = "", otpValidState = false) }
                if (intent.otp.length == 4) {
                    submitOtp()
                }

            }

            // submitOtp checks the length again, so this event does nothing when the code is not
            // exactly four characters.
            SubmitOtp -> {
                submitOtp()
            }

            // Only REGISTER requests EditEvent; every other origin requests BackEvent.
            ResendOtp -> {
                if (uiState.value.fromScreen == AccountScreen.REGISTER) {
                    sendRequest(EditEvent)
                } else {
                    sendRequest(BackEvent)
                }

            }
        }
    }

    fun startResendTimer() {
        uiState.update { it.copy(isTimerRunning = true, shouldStartSMSRetrieval = true) }
        resendTimer.start()
    }

    /**
     * The submit helper is chosen by origin screen. SIGN_IN has no branch of its own and falls
     * through to the error snackbar.
     */
    fun submitOtp() {
        if (uiState.value.otp.length == 4) {
            if (uiState.value.fromScreen == AccountScreen.PASSWORD) {
                viewModelScope.launch { OtpSubmitLambda(this@OtpViewModel) }
            } else if (uiState.value.fromScreen == AccountScreen.REGISTER) {
                viewModelScope.launch(block = OtpSubmitCoroutine2(this))
            } else if (uiState.value.fromScreen == AccountScreen.GUEST_USER) {
                viewModelScope.launch(block = OtpRequestJob(this))
            } else if (uiState.value.fromScreen == AccountScreen.DELETE_ACCOUNT) {
                viewModelScope.launch { OtpSubmitJob(this@OtpViewModel)(this) }
            } else {
                showSnackbar("Something went wrong...!")
            }
        }
    }
    /**
     * Changes only the loading flag and leaves all other state as it is.
     */
    fun clearLoading() =
        uiState.update { it.copy(loading = false) }

    fun showLoading() =
        uiState.update { it.copy(loading = true) }

}
