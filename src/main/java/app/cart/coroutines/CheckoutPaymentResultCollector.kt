/*
 * Turns one payment result into a UI outcome. A FlowError, or a success that neither needs 3-D
 * Secure nor reports paid, sends PlaceOrderError, shows a snackbar, resets the pending state and
 * clears _paymentInProgress. Any other success hands the order to onOrderPlaced in a new
 * coroutine.
 */
package app.cart.coroutines

import app.checkout.model.PaymentMethod
import app.checkout.model.PaymentOrderCreatedModel
import app.checkout.result.Result2
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.common.error.ErrorInfo
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import checkout.PlaceOrderError
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun CheckoutViewModel.CheckoutPaymentResultCollector(
    viewModel: CheckoutViewModel,
    resultData: Result2<*>,
    order: PaymentMethod?,
    paymentStatus: String?,
) {
    when (resultData) {
        is FlowError -> {
            viewModel.sendRequest(PlaceOrderError.instance)
            // This cast throws ClassCastException when the error is not an ErrorInfo.
            val error = resultData.error as ErrorInfo
            val uiText = error.details.message
            // Resolve the error text, either given directly or as a string resource
            val message = if (uiText != null) {
                when (uiText) {
                    is StringText -> uiText.value
                    is ResourceMessage -> viewModel.appContext.getString(uiText.resId)
                }
            } else {
                // When there is no message, null is passed on as the snackbar text.
                null
            }
            showSnackbar(text = message, leadingIcon = 2131231145)
            resetPendingState()
            _paymentInProgress = false
        }
        
        is FlowSuccess -> {
            // Each field is read through the same cast, so data that is not a
            // PaymentOrderCreatedModel throws here.
            val orderId = (resultData.data as PaymentOrderCreatedModel).orderId
           var isThreeDSecureRequired = (resultData.data as PaymentOrderCreatedModel).threeDSecureRequired
            val ispaid = (resultData.data as PaymentOrderCreatedModel).orderStatus
            val tapLink = (resultData.data as PaymentOrderCreatedModel).tapLink
           
            // Both null and blank links become null, so " " reaches onOrderPlaced as null.
            val tapLinkParam = if (tapLink.isNullOrBlank()) null else tapLink

            // Either flag is enough. A threeDSecureRequired of true with an orderStatus of false
            // still takes this branch.
            if (isThreeDSecureRequired || ispaid) {
                // The coroutine belongs to viewModelScope, so a newer result cancelling the
                // collectLatest block does not cancel it. _paymentInProgress stays true on this
                // path.
                viewModel.viewModelScope.launch {
                    onOrderPlaced(orderId, isThreeDSecureRequired, order, tapLinkParam, paymentStatus)
                }
            } else {
                viewModel.sendRequest(PlaceOrderError.instance)
                showSnackbar(text = "Payment Failed", leadingIcon = 2131231145)
                resetPendingState()
                _paymentInProgress = false
            }
        }
    }
}
