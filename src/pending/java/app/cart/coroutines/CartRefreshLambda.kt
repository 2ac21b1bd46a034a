package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel

/**
 * Observes the cart items for [index], runs [CartRefreshCollector] on start,
 * handles failures with [CartErrorHandler] and passes each result to [cartEventCollector2].
 */
suspend fun cartRefreshLambda(index: Int, viewModel: CartViewModel) {
    val orderFlow = viewModel.orderUseCase.observeItems(index)
    val mapped = T3.U0_2(CartRefreshCollector(viewModel, null), orderFlow)
    val errorHandled = Ug.z_2(mapped, CartErrorHandler(0, viewModel, null))
    // Each result reaches cartEventCollector2, which ignores anything other than FlowError or
    // FlowSuccess.
    Ug.r0_2.h(errorHandled) { result ->
        cartEventCollector2(result, viewModel)
    }
}
