/*
 * Ignores the given flow collector and only resets the checkout view model's pending state.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class CheckoutErrorCollector(
    private val viewModel: CheckoutViewModel,
) {

    suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.resetPendingState()
    }
}
