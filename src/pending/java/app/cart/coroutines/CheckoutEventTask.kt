/*
 * Routes a checkout result. An error resets the pending state, and a success launches a preloaded
 * checkout load in the view model scope.
 */
package app.cart.coroutines

import androidx.lifecycle.viewModelScope
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import kotlinx.coroutines.launch

suspend fun CheckoutEventTask(
    response: Result2<*>,
    viewModel: CheckoutViewModel
) {
    // A Result2 that is neither FlowError nor FlowSuccess matches no branch and is ignored.
    when (response) {
        is FlowError -> viewModel.resetPendingState()
        is FlowSuccess -> viewModel.viewModelScope.launch {
            CheckoutLoadLambda3(
                viewModel = viewModel,
                preloaded = true
            )
        }
    }
}
