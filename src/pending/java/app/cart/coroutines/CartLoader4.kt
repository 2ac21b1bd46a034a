/*
 * Collects the repository's cart flow, passing the view model to start and completion steps and
 * each emission to a result handler.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun LoadCart(viewModel: CartViewModel) {
    viewModel.checkoutUseCase.repository.getCartFlow()
        .onStart { CartRefreshLambda2(viewModel).invoke(this) }
        .onCompletion { CartCompletionLambda(viewModel, it) }
        .collectLatest {
            // collectLatest cancels this call when a newer emission arrives.
            CartResultLambda(viewModel)(it)
        }
}
