package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun CheckoutLoader3(viewModel: CheckoutViewModel, cartItemId: String) {
    // onStart sets the loading state before the first result; collectLatest cancels unfinished
    // handling when a newer result arrives.
    viewModel.checkoutUseCase.checkoutItemUseCase.load(cartItemId)
        .onStart { CheckoutLoadingStart(viewModel) }
        .collectLatest { result ->
            CheckoutRefreshLambda22(viewModel, cartItemId, result)
        }
}
