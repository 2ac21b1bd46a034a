package app.cart.coroutines

import app.fetch.AmountSubmitFlow
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun CheckoutTotalUpdater2(viewModel: CheckoutViewModel) {
            // The amount is read once from the current state, so later store credit changes do not
            // affect this request.
            app.fetch.AmountSubmitFlow(amount =  viewModel.uiState.value.storeCredits.amount.value.toDouble())
            .onStart { CheckoutRefreshLambda3(viewModel) }
            .collectLatest {
                CheckoutEventHandler(viewModel, it)
            }
}
