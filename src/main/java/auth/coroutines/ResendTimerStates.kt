@file:JvmName("ResendTimerStates")

package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import com.dralavel.authentication.presentation.viewmodel.ResetPasswordViewModel
import kotlinx.coroutines.flow.update

// The state changes ResendCountDownTimer makes on each tick (seconds left) and at the end (timer
// stopped), one pair per sign-in screen that shows a resend countdown (the product page's pair is in
// ProductDetailsResendTimer.kt).

fun otpTimerTick(viewModel: OtpViewModel, seconds: Long) =
    viewModel.uiState.update { it.copy(currentTime = seconds) }

fun otpTimerFinish(viewModel: OtpViewModel) =
    viewModel.uiState.update { it.copy(isTimerRunning = false) }

fun resetPasswordTimerTick(viewModel: ResetPasswordViewModel, seconds: Long) =
    viewModel.uiState.update { it.copy(currentTime = seconds) }

fun resetPasswordTimerFinish(viewModel: ResetPasswordViewModel) =
    viewModel.uiState.update { it.copy(isTimerRunning = false) }
