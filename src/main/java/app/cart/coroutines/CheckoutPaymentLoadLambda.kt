/*
 * Passes each value of the provider's URL flow to checkoutErrorHandler; collectLatest cancels a
 * still-running handler when a newer value arrives.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun CheckoutPaymentLoadLambda(
    checkoutViewModel: CheckoutViewModel,
    provider: String
) {
    checkoutViewModel.tokenStore.urlFetchFlow(provider)
        .collectLatest { checkoutErrorHandler(checkoutViewModel, it) }
}
