/*
 * Sets the checkout ready state; CheckoutLoader3 runs it when its removal flow starts.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel

internal suspend fun CheckoutRefreshLambda5(viewModel: CheckoutViewModel) {
    viewModel.setReadyState()
}
