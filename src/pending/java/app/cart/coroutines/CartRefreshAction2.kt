/*
 * Ignores the given flow collector, turns on the cart view model's blocking state and then clears
 * any dialog.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.flow.FlowCollector

class CartRefreshAction(private val viewModel: CartViewModel) : suspend (FlowCollector<*>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.enableBlocking()
        viewModel.clearDialog()
    }
}
