/*
 * Runs the cart query. It calls getCart with the two constructor strings, maps the flow with
 * CartUpdater, and delivers results to CartEventCollector, which clears loading and then applies
 * or reports the outcome.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel

/**
 * Starts the cart query flow and wires mapping and event handling.
 */
class CartQueryLauncher(
    private val viewModel: CartViewModel,
    private val newCardHolderName: String?,
    private val country: String?
) : SuspendingCoroutine {

    override suspend operator fun invoke() {
        // orEmpty turns a null constructor argument into an empty string, so getCart receives
        // non-null values for both names.
        FlowUtils.collect(
            map(
                flow = viewModel.orderUseCase.getCart(
                    firstName = newCardHolderName.orEmpty(),
                    lastName = country.orEmpty()
                ),
                mapper = CartUpdater(viewModel)
            ),
            CartEventCollector(viewModel)
        )
    }
}
