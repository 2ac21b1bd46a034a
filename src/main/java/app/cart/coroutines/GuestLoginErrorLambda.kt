/*
 * Handles a failed flow for the guest login screen and picks its reaction by caseIndex.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.GuestLoginViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class GuestLoginErrorLambda(
    private val viewModel: GuestLoginViewModel,
    private val caseIndex: Int
) {
    suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        // Case 0 undoes the cartDataLoading flag that GuestLoginResetLambda sets; every other
        // index clears the error instead.
        when (caseIndex) {
            0 -> {
                viewModel.uiState.update {
                    it.copy(cartDataLoading = false)
                }
            }
            else -> {
                viewModel.clearError()
            }
        }
    }
}
