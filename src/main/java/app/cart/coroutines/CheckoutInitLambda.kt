/*
 * Moves the checkout view model into its ready state on init.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel

internal suspend fun CheckoutInitLambda(viewModel: CheckoutViewModel) {
    viewModel.setReadyState()
}
