/*
 * Turns off the delivery-address loading flag by copying the UI state, then calls hideLoading on
 * the view model.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class DeliveryAddressResetLambda(private val viewModel: DeliveryAddressViewModel) {

    suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.uiState.update {
            it.copy(loading = false)
        }
        viewModel.hideLoading()
    }
}
