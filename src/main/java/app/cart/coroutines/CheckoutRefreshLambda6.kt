/*
 * Moves the checkout view model into its ready state, and does nothing more.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel

private suspend fun CheckoutRefreshLambda6(checkoutViewModel: CheckoutViewModel) {
    checkoutViewModel.setReadyState()
}
