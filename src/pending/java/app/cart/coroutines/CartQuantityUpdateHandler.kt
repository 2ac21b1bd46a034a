/*
 * Handles a cart quantity update result: an error clears the view model's loading state, and a
 * success parses its string payload as an integer and starts a cart reload with it.
 */
package app.cart.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class CartQuantityUpdateHandler(private val viewModel: CartViewModel) : suspend (Result2<*>) -> Unit {
    override suspend fun invoke(result: Result2<*>) {
        when (result) {
            is FlowError -> viewModel.clearLoading()
            is FlowSuccess -> {
                // The payload must be a numeric string; anything else throws here before the
                // reload starts.
                val viewLimitParam = (result.data as String).toInt()
                // The reload runs in a new coroutine in the view model's scope, so invoke returns
                // without waiting for it to finish.
                viewModel.viewModelScope.launch { viewModel.CartLoader3(viewLimitParam, viewModel) }
            }
        }
    }
}
