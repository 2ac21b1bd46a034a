/*
 * Logs in as a guest: a success runs guestLoginLoader2, and an error clears the error state and
 * sends LoginFailed.
 */
package app.cart.coroutines

import androidx.lifecycle.viewModelScope
import com.dralavel.cart.presentation.viewmodel.GuestLoginViewModel
import events.LoginFailed
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess

suspend fun guestLoginLoader(viewModel: GuestLoginViewModel) {
    viewModel.useCases.loginAsGuestUser()
        .collectLatest { result ->
            when (result) {
                is FlowSuccess -> {
                    // The job launched in viewModelScope is not a child of this block, so
                    // collectLatest cancelling the block on a newer result does not cancel
                    // guestLoginLoader2.
                    viewModel.viewModelScope.launch {
                        viewModel.guestLoginLoader2()
                    }
                }

                is FlowError -> {
                    viewModel.clearError()
                    viewModel.sendEvent(LoginFailed)
                }
            }
        }
}
