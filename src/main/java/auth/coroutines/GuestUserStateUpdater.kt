package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.GuestUserViewModel
import kotlinx.coroutines.flow.update

/**
 * Updates the guest user state when the send OTP flow starts.
 */
class GuestUserStateUpdater(
    private val viewModel: GuestUserViewModel,
) {
    suspend fun invoke() {
        // update applies the copy atomically, so concurrent writers are not lost.
        viewModel.uiState.update { it.copy(loading = true) }
    }
}
