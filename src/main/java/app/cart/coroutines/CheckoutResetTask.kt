/*
 * Moves the checkout view model into its ready state, the same single call CheckoutRefreshTask
 * makes.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel

suspend fun CheckoutResetTask(
   viewModel: CheckoutViewModel
) {
    viewModel.setReadyState()
}
