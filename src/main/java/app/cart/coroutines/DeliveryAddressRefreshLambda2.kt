/*
 * Invoked as a suspending callback, it only asks the delivery address view model to show loading.
 */
package app.cart.coroutines

import kotlinx.coroutines.flow.FlowCollector
import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel

class DeliveryAddressRefreshLambda2(
    private val viewModel: DeliveryAddressViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<*>) {

        viewModel.showLoading()

    }
}
