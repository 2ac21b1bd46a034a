/*
 * Invoked as a suspending callback, it puts the checkout view model into its ready state.
 */
package app.cart.coroutines

import kotlinx.coroutines.flow.FlowCollector
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel

class CheckoutRefreshLambda3(
    private val viewModel: CheckoutViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<*>) {

        viewModel.setReadyState()

    }
}
