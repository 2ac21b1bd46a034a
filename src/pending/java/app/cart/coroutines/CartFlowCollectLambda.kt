package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Obtains the repository's cart flow and collects it using [CartItemsUpdateCoroutine].
 */
class CartFlowCollectLambda(private val viewModel: CartViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val cartDao = viewModel.cartDao
        val cartFlow = cartDao.observe()
        // collect suspends until the flow completes or the caller's coroutine is cancelled.
        cartFlow.collect(CartItemsUpdateCoroutine(viewModel))
    }
}
