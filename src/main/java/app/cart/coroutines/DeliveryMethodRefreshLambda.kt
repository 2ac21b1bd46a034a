/*
 * Suspend block on a Unit flow collector that asks the delivery method view model to show loading
 * and emits no value.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.DeliveryMethodViewModel
import kotlinx.coroutines.flow.FlowCollector

class DeliveryMethodRefreshLambda(private val viewModel: DeliveryMethodViewModel) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        viewModel.showLoading()
    }
}
