/*
 * Fetches loyalty points from the view model's order repository and passes each emitted result to
 * a new CheckoutEventCollector for the same view model.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.collect

/**
 * Loads the reward points for the checkout screen.
 */
class CheckoutLoader2(
    private val viewModel: CheckoutViewModel
) : SuspendingCoroutine {

    override suspend operator fun invoke() {
        viewModel.orderRepository.getLoyaltyPoints()
            .collect { CheckoutEventCollector(viewModel)(it) }
    }
}
