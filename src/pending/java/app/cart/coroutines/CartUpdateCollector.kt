/*
 * Handles one stock result for a product. An error clears loading, while a success refreshes that
 * product.
 */
package app.cart.coroutines

import app.checkout.result.Result2
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import androidx.lifecycle.viewModelScope
import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.launch

internal fun CartViewModel.CartUpdateCollector(
    productId: Int,
    viewModel: CartViewModel,
    stockResult: Result2,
) {
    when (stockResult) {
        is FlowError -> {
            clearLoading()
        }
        is FlowSuccess -> {
            // This function is not suspend, so CartRefreshLambda runs in a new coroutine in
            // viewModelScope, with the same productId.
            viewModelScope.launch { app.cart.coroutines.CartRefreshLambda(productId) }
        }
    }
}
