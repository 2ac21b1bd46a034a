/*
 * Starts a payment by setting _paymentInProgress, saving the profile through tokenStore with the
 * handler's current token, and passing each emitted result to CheckoutPaymentResultCollector.
 */
package app.cart.coroutines

import app.checkout.model.PaymentMethod
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun CheckoutViewModel.CheckoutPaymentLoader(
    checkoutViewModel: CheckoutViewModel,
    type: String?,
    name: String?,
    email: String?,
    remember: Boolean,
    order: PaymentMethod?,
    state: String?,
) {
    // This is set before the flow starts, and the result collector clears it on both failure
    // paths.
    _paymentInProgress = true
    val requestData = _uiState.value.orderNote
    val currentToken = paymentHandler.currentToken()

    // checkoutRefreshLambda2 runs before the first emission. collectLatest cancels an unfinished
    // result handler when a newer result arrives.
    tokenStore.saveProfile(
        cardToken = type,
        remember = requestData,
        customerId = currentToken,
        platform = "android",
        name = name ?: "",
        email = email ?: "",
        currency = "Android",
        phone = paymentToken,
        saveAddress = remember
    )
        .onStart { checkoutRefreshLambda2(checkoutViewModel) }
        .collectLatest { CheckoutPaymentResultCollector(checkoutViewModel, it, order, state) }
}
