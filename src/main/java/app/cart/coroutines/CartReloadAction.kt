/*
 * A suspend function over a flow collector that ignores the collector and only clears the cart
 * view model's message.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.flow.FlowCollector

class CartReloadAction(private val viewModel: CartViewModel) : suspend (FlowCollector<*>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.clearMessage()
    }
}
