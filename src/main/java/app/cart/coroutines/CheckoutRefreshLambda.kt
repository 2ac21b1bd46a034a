/*
 * Suspend block on a Unit flow collector, the shape onStart takes, that calls setReadyState on the
 * checkout view model and emits nothing.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.FlowCollector

class CheckoutRefreshLambda(private val viewModel: CheckoutViewModel) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        viewModel.setReadyState()
    }
}
