/*
 * Handles a cart status result. An error clears only the loading indicator, while a success clears
 * both progress and dialog.
 */
package app.cart.coroutines

import androidx.lifecycle.viewModelScope
import app.checkout.result.FlowError
import app.checkout.result.FlowResult
import app.checkout.result.FlowSuccess
import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.launch

internal suspend fun CartStatusHandler(viewModel: CartViewModel, response: FlowResult) {
    when (response) {
        is FlowError -> {
            viewModel.clearLoading()
        }

        is FlowSuccess -> {
            // The success updates run in a new coroutine on viewModelScope, so this function
            // returns before they finish.
            viewModel.viewModelScope.launch {
                viewModel.clearProgress()
                viewModel.clearDialog()

            }

        }
    }
}
