package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel

/**
 * Loads the reward points for the checkout screen.
 */
class CheckoutLoader2(
    private val viewModel: CheckoutViewModel
) : SuspendingCoroutine {

    override suspend operator fun invoke() {
        // Loyalty points pass through NoOpSuspendCoroutine with times = 2, then
        // CheckoutEventCollector writes them to the checkout state.
        FlowUtils.collect(
            map(
                flow = viewModel.checkoutUseCase.getLoyaltyPoints(),
                mapper = NoOpSuspendCoroutine(
                    times = 2
                )
            ),
            CheckoutEventCollector(viewModel)
        )
    }
}
