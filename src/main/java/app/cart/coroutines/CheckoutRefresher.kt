/*
 * Suspending entry point that only calls setReadyState on the checkout view model.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel

internal suspend fun refreshCheckout(viewModel: CheckoutViewModel) {
    viewModel.setReadyState()
}
