/*
 * Switches the cart view model into blocking mode when invoked with a flow collector, which it
 * does not read.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.flow.FlowCollector

class CartRefreshLambda3(private val viewModel: CartViewModel) {

    suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.enableBlocking()
    }
}
