/*
 * Handles an add billing address result: an error clears loading and shows an error snackbar,
 * while a success launches StateSelectedEvent in the view model's scope.
 */
package app.cart.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import androidx.lifecycle.viewModelScope
import com.dralavel.cart.R
import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel
import kotlinx.coroutines.launch

class AddBillingAddressResultHandler(private val viewModel: AddBillingAddressViewModel) : suspend (Result2) -> Unit {
    override suspend fun invoke(result: Result2) {
        when (result) {
            is FlowError -> {
                viewModel.clearLoading()
                viewModel.showSnackbar("Something went wrong", icon = R.drawable.ic_toast_error)
            }
            is FlowSuccess -> {
                // The event is passed straight as the launch block, so it runs asynchronously and
                // the handler returns without waiting for it.
                viewModel.viewModelScope.launch(block = StateSelectedEvent(viewModel))
            }
        }
    }
}
