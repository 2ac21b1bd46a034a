package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel

/**
 * Flow start action that enables blocking on the cart screen.
 */
suspend fun cartStateRefreshLambda(viewModel: CartViewModel) {
    // Runs at flow start, before any cart result is received.
    viewModel.enableBlocking()
}
