/*
 * Moves the checkout view model into its ready state through setReadyState.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel

suspend fun CheckoutRefreshLambda22(viewModel: CheckoutViewModel) {
    viewModel.setReadyState()
}
