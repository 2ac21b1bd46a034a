package auth.coroutines

import android.os.CountDownTimer
import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import kotlinx.coroutines.flow.update

/**
 * The product page's OTP resend countdown: ResendCountDownTimer's third owner (kind 2), which R8
 * merged into that class, on its own so that the sign-in timers do not need ProductDetailsViewModel.
 * Runs for 60 seconds, ticking once every second.
 */
class ProductDetailsResendTimer(private val owner: ProductDetailsViewModel) : CountDownTimer(60000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        productDetailsTimerTick(owner, millisUntilFinished / 1000)
    }

    override fun onFinish() {
        productDetailsTimerFinish(owner)
    }
}

fun productDetailsTimerTick(viewModel: ProductDetailsViewModel, seconds: Long) =
    viewModel.uiState.update { it.copy(currentTime = seconds) }

fun productDetailsTimerFinish(viewModel: ProductDetailsViewModel) =
    viewModel.uiState.update { it.copy(isTimerRunning = false) }
