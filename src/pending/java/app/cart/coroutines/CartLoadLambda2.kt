/*
 * Loads address data for key "0", runs CartRefresher2 before the first emission, and passes each
 * result to CartStatusHandler.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun CartLoadLambda2(viewModel: CartViewModel) {
    val flow = viewModel.checkoutUseCase.addressRepository3.load("0")
    val mapped = flow.onStart { CartRefresher2(viewModel) }
    // collectLatest cancels a handler that is still running once a newer result arrives.
    mapped.collectLatest { CartStatusHandler(it, viewModel) }
}
