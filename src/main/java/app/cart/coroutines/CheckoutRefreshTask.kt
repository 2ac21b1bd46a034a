/*
 * Moves the checkout view model into its ready state and does nothing else.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel

suspend fun CheckoutRefreshTask(
    viewModel: CheckoutViewModel
) {
    viewModel.setReadyState()
}
