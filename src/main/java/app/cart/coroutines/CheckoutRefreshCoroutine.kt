/*
 * Puts the checkout view model into its ready state.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel

suspend fun CheckoutRefreshCoroutine(viewModel: CheckoutViewModel) {
    viewModel.setReadyState()
}
