package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.PaymentWebViewViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * Observes the payment status, running the start handler before the first
 * value and handing every value to the event handler.
 */
    internal suspend fun PaymentWebViewViewModel.paymentStatusLoader() {
    // collectLatest cancels an unfinished event handler when a newer status arrives, so only the
    // latest finishes.
    paymentRepository
        .observePaymentStatus()
        .onStart { showLoading() }
        .collectLatest { PaymentWebViewEventLambda(it as app.checkout.result.Result2<*>, this) }

}
