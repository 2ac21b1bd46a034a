/*
 * Reacts to a cart details result. A success clears loading, refreshes data, starts the cart init
 * work and applies the new cart. An error clears loading and stops the refresh indicator.
 */
package app.cart.coroutines

import androidx.lifecycle.viewModelScope
import app.model.CartDetailsModel
import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.checkout.result.FlowError
import result.FlowResult
import app.checkout.result.FlowSuccess

internal class CartResultCollector2(
    private val viewModel: CartViewModel
) : FlowCollector<FlowResult<CartDetailsModel>> {

    override suspend fun emit(value: FlowResult<CartDetailsModel>) {
        when (value) {
            is FlowSuccess -> {
                viewModel.clearLoading()
                viewModel.uiState.update {
                    it.copy(loading = false)
                }
                viewModel.refreshData()
                // The launch returns at once, so applyCartState runs without waiting for
                // CartInitCollector. The two then run concurrently in viewModelScope.
                viewModel.viewModelScope.launch {
                    CartInitCollector(viewModel)()
                }
                viewModel.applyCartState(value.data)
            }
            is FlowError -> {
                // Only isRefreshing is reset here. The loading flag is left as it was.
                viewModel.clearLoading()
                viewModel.uiState.update {
                    it.copy(isRefreshing = false)
                }
            }
            else -> Unit
        }
    }
}
