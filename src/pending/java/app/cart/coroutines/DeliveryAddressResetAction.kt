/*
 * Ignores the flow collector, sets the delivery address UI state to loading through an atomic
 * update, then has the view model launch a refresh.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class DeliveryAddressResetAction(private val viewModel: DeliveryAddressViewModel) : suspend (FlowCollector<*>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel._uiState.update { it.copy(isLoading = true) }
        viewModel.launchRefresh()
    }
}
