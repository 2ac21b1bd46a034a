/*
 * Marks cart data as loading on the guest login screen by atomically copying the UI state with
 * cartDataLoading set to true.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.GuestLoginViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class GuestLoginResetLambda(
    private val viewModel: GuestLoginViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.uiState.update { it.copy(cartDataLoading = true) }
    }
}
