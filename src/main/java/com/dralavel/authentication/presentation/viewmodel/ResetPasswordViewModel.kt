/*
 * Resets a forgotten password using the code sent to the e-mail from the route. The resend
 * countdown starts as soon as the view model exists, and resend is ignored while isTimerRunning is
 * true. Code and password edits are written into their fields and checked as they are typed.
 * Submit checks both again before it launches ResetPasswordSubmitAction. setResendEnabled and
 * clearPendingState only toggle loading, and onCleared cancels the countdown.
 */
package com.dralavel.authentication.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.feedback.BaseViewModel
import auth.coroutines.ResendCountDownTimer
import auth.coroutines.ResetPasswordCoroutine
import auth.coroutines.ResetPasswordSubmitAction
import auth.resetpassword.ResendResetOtp
import auth.resetpassword.ResetPasswordIntent
import auth.resetpassword.ResetPasswordState
import auth.resetpassword.SubmitResetPassword
import auth.resetpassword.UpdateNewPassword
import auth.resetpassword.UpdateNewPasswordVisibility
import auth.resetpassword.UpdateResetOtp
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.NetworkMonitor
import usecase.AuthenticationUseCase

/**
 * Reset password with the code sent to [email] (forgot password): the code and the new password
 * are checked by their fields, then ChangeCustomerPasswordOtp; the code can be sent again when
 * the countdown ends.
 */
class ResetPasswordViewModel(
    savedStateHandle: SavedStateHandle,
    networkMonitor: NetworkMonitor,
    val authenticationUseCase: AuthenticationUseCase,
    val application: Application
) : BaseViewModel<ResetPasswordState, ResetPasswordIntent, Any>(ResetPasswordState()) {

    /**
     * A missing argument gives an empty e-mail.
     */
    val email: String = savedStateHandle.get<String>("arg_email") ?: ""

    /**
     * Property initialisers run in order, before init, so the timer exists when init starts it.
     * The timer holds this view model.
     */
    private val resendTimer = ResendCountDownTimer(this)

    init {
        // The countdown starts at once, so resend stays locked until the first countdown ends.
        startResendTimer()
    }

    override fun handleIntent(intent: ResetPasswordIntent) {
        when (intent) {
            is UpdateResetOtp -> {
                // The code is stored first and then checked, so its message follows each change.
                uiState.value.otp.setText(intent.otp)
                uiState.value.otp.validate()
            }
            is UpdateNewPassword -> {
                // Same order as the code: store, then check.
                uiState.value.password.setText(intent.password)
                uiState.value.password.validate()
            }
            is UpdateNewPasswordVisibility -> uiState.update { it.copy(passwordVisible = intent.passwordVisible) }
            SubmitResetPassword -> {
                // Both checks run into separate values before the &&, so both fields show their
                // messages. Joining them with && would skip the password check whenever the code
                // fails.
                val otpValid = uiState.value.otp.validate()
                val passwordValid = uiState.value.password.validate()
                if (otpValid && passwordValid) {
                    viewModelScope.launch { ResetPasswordSubmitAction(this@ResetPasswordViewModel).invoke() }
                }
            }
            ResendResetOtp -> {
                // isTimerRunning is set true by startResendTimer, so a tap during the countdown
                // does nothing.
                if (!uiState.value.isTimerRunning) {
                    viewModelScope.launch { ResetPasswordCoroutine(this@ResetPasswordViewModel)() }
                }
            }
        }
    }

    fun startResendTimer() {
        // The flag is set before the timer starts, so resend is locked from the first tick on.
        uiState.update { it.copy(isTimerRunning = true) }
        resendTimer.start()
    }

    /** A request starts: shows loading. */
    fun setResendEnabled() = uiState.update { it.copy(loading = true) }

    /** A request ended, however: hides loading. */
    fun clearPendingState() = uiState.update { it.copy(loading = false) }

    override fun onCleared() {
        // Cancelling the timer stops it from calling back into this view model after it has been
        // cleared.
        resendTimer.cancel()
        super.onCleared()
    }
}
