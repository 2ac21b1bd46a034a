/*
 * Handles the outcome of a checkout step for the chosen payment method. On success it clears the
 * pending state and routes by payment code. A credit card leads either to a saved-card payment
 * load or to order submission. Tappay card, QPay and Google Pay codes start a checkout job with
 * the matching PaymentMethod, and a tappay card without a saved id requests new card entry
 * instead. On failure it clears the in-progress flag and the pending state, then shows a snackbar
 * with the error's message resolved to text.
 */
package app.cart.coroutines

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.checkout.model.AvailablePaymentMethod
import app.checkout.model.PaymentMethod
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.error.ErrorInfo
import app.ui.feedback.BaseViewModel
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import checkout.CheckoutUiState
import checkout.NewCardRequested
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.launch

suspend fun checkoutResultCoroutine(
    viewModel: CheckoutViewModel,
    paymentMethod: AvailablePaymentMethod,
    result: Result2<*>,
) {
    // A Result2 that is neither FlowSuccess nor FlowError passes through with no effect.
    if (result is FlowSuccess) {
        viewModel.resetPendingState()
        if (paymentMethod.code == "credit_card") {
            val checkoutUiState = viewModel.uiState
            val savedCardId = (checkoutUiState.value as CheckoutUiState).selectedPaymentMethod?.savedCardId
            // A saved card id counts only when it is present and not blank.
            if (savedCardId != null && !savedCardId.isBlank()) {
                // The card id is read again inside the launched coroutine, so it reflects the
                // state when the coroutine runs; a null there becomes an empty string.
                viewModel.viewModelScope.launch {
                    CheckoutPaymentLoadLambda(
                        viewModel,
                        ((checkoutUiState.value as CheckoutUiState)
                            .selectedPaymentMethod?.savedCardId ?: "")
                    )
                }
            } else {
                // The order is submitted in its own coroutine, so this function returns without
                // waiting for submission.
                viewModel.viewModelScope.launch {
                    checkoutOrderSubmitter(viewModel)
                }
            }
        } else {
            val code = paymentMethod.code
            // A tappay card with a non-blank saved id pays with that card. A blank id falls to the
            // next branch, which asks for a new card and sets the loading state.
            if (code == "tappay_card" && !paymentMethod.savedCardId.isBlank()) {
                viewModel.launchCheckoutJob(method = PaymentMethod.SAVED_CARD, savedCardId = paymentMethod.savedCardId)
            } else if (code == "tappay_card") {
                viewModel.sendRequest(NewCardRequested)
                viewModel.setLoadingState()
            } else if (code == "tappay_qpay") {
                viewModel.launchCheckoutJob(method = PaymentMethod.DEBIT_CARD)
            } else if (code == "tappay_googlepay") {
                viewModel.launchCheckoutJob(method = PaymentMethod.GOOGLE_PAY)
            } else {
                // Any other code starts the checkout job with its default arguments.
                viewModel.launchCheckoutJob()
            }
        }
    } else if (result is FlowError) {
        viewModel.paymentInProgress = false
        viewModel.resetPendingState()
        // The error is cast to ErrorInfo; its message may be null.
        val message = (result.error as ErrorInfo).details.message
        val resolved = if (message != null) {
            val context: Context = viewModel.appContext.applicationContext
            // A StringText gives its text directly, while a ResourceMessage is looked up through
            // the application context.
            when (message) {
                is StringText -> message.value
                is ResourceMessage -> context.getString(message.resId)
            }
        } else {
            null
        }
        // resolved is null when the error carries no message, and it is passed on unchanged.
        viewModel.showSnackbar(resolved, leadingIcon = 2131231145)
    }
}
