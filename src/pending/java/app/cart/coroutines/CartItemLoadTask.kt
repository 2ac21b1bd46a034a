/*
 * Runs the add-to-wishlist use case for one item code and collects the resulting flow with a cart
 * event collector built around the view model.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun CartItemLoadTask(
    viewModel: CartViewModel,
    itemCode: String
) {
    // The call suspends until the flow completes, and collectLatest cancels work on an older value
    // when a newer one arrives.
    viewModel.productUseCase.addToWishListUseCase.execute(itemCode)
        .onStart(
            NoOpSuspendLambda2()
        )
        .collectLatest(
            CartEventCollector3(viewModel)
        )
}
