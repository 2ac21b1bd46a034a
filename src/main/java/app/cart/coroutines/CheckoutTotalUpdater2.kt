/*
 * Applies the entered store credit to the order. CheckoutRefreshLambda3 runs when the flow starts,
 * and each result goes to CheckoutEventHandler.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun CheckoutTotalUpdater2(viewModel: CheckoutViewModel) {
            viewModel.orderRepository.applyStoreCredit(amount =  viewModel.uiState.value.storeCredits.text.toDouble())
            .onStart { CheckoutRefreshLambda3(viewModel)(this) }
            .collectLatest {
                CheckoutEventHandler(viewModel, it)
            }
}
