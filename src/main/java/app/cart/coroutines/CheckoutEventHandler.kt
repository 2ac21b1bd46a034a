/*
 * Reacts to a checkout flow result: an error resets the pending state, and a success starts
 * CheckoutLoader4 in viewModelScope.
 */
package app.cart.coroutines

import androidx.lifecycle.viewModelScope
import app.checkout.result.FlowError
import app.checkout.result.FlowResult
import app.checkout.result.FlowSuccess
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.launch

internal suspend fun CheckoutEventHandler(viewModel: CheckoutViewModel, event: FlowResult) {

    when (event) {

        // 1. Handle error case
        is FlowError -> {
            viewModel.resetPendingState()
        }

        // 2. Handle success case
        is FlowSuccess -> {
            // launch does not wait, so the handler returns before CheckoutLoader4 finishes.
            viewModel.viewModelScope.launch {
                viewModel.CheckoutLoader4()
            }
        }


    }
}
