@file:JvmName("ResendTimerStates")

package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import com.dralavel.authentication.presentation.viewmodel.ResetPasswordViewModel
import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import kotlinx.coroutines.flow.update

// The state changes ResendCountDownTimer makes on each tick (seconds left) and at the end (timer
// stopped), one pair per screen that shows a resend countdown.

fun otpTimerTick(viewModel: OtpViewModel, seconds: Long) =
    viewModel.uiState.update { it.copy(currentTime = seconds) }

fun otpTimerFinish(viewModel: OtpViewModel) =
    viewModel.uiState.update { it.copy(isTimerRunning = false) }

fun resetPasswordTimerTick(viewModel: ResetPasswordViewModel, seconds: Long) =
    viewModel.uiState.update { it.copy(currentTime = seconds) }

fun resetPasswordTimerFinish(viewModel: ResetPasswordViewModel) =
    viewModel.uiState.update { it.copy(isTimerRunning = false) }

fun productDetailsTimerTick(viewModel: ProductDetailsViewModel, seconds: Long) =
    viewModel.uiState.update { it.copy(currentTime = seconds) }

fun productDetailsTimerFinish(viewModel: ProductDetailsViewModel) =
    viewModel.uiState.update { it.copy(isTimerRunning = false) }
