/*
 * Loads the customer through the order use case, maps the flow with EmptyCoroutine(times = 2), and
 * hands each result to CartCouponCollector, which updates the cart screen.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel

/**
 * Loads the customer and updates the cart screen state.
 */
class CartLoader2(
    private val viewModel: CartViewModel
) : SuspendingCoroutine {

    override suspend operator fun invoke() {
        FlowUtils.collect(
            map(
                flow = viewModel.orderUseCase.getCustomer(),
                mapper = EmptyCoroutine(
                    times = 2
                )
            ),
            CartCouponCollector(viewModel)
        )
    }
}
