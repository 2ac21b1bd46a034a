/*
 * Invoked as a suspending callback, it turns on blocking for the given cart view model.
 */
package app.cart.coroutines

import app.flow.ValueCollector
import com.dralavel.cart.presentation.viewmodel.CartViewModel

class CartRefreshLambda2(
    private val viewModel: CartViewModel
) {

    suspend operator fun invoke(collector: ValueCollector<*>) {

        CartViewModel.enableBlocking(viewModel)

    }
}
