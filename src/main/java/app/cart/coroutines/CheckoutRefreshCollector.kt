package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Invoked as a flow step whose only effect is marking checkout ready.
 */
internal class CheckoutRefreshCollector(
    private val viewModel: CheckoutViewModel
) {

    // Runs with the downstream collector as receiver; the collector itself is not used
    suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.setReadyState()
    }
}
