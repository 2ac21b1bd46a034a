/*
 * Ignores its collector and only calls enableBlocking on the cart view model.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun CartRefresh2(viewModel: CartViewModel, it: FlowCollector<Any?>) {
    viewModel.enableBlocking()
}
