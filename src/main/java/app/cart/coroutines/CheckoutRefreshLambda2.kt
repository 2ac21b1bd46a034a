package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel

/**
 * Flow start action that puts the checkout screen into its ready state.
 */
suspend fun checkoutRefreshLambda2(viewModel: CheckoutViewModel) {
    // Runs when the flow starts, before any checkout result arrives.
    viewModel.setReadyState()
}
