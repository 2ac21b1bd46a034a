/*
 * Merges the cart for the password screen. Loading is set when collection starts and cleared if
 * the flow throws. Each emitted result goes to PasswordStateHandler, which navigates back.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.PasswordViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

class PasswordSubmitJob(private val viewModel: PasswordViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.authenticationUseCase
            .mergeCart()
            .onStart {
                viewModel.uiState.update {
                    it.copy(loading = true)
                }
            }
            .catch {
                // A thrown exception only clears loading; handleBack is not reached on this path.
                viewModel.uiState.update {
                    it.copy(loading = false)
                }
            }
            .collectLatest {
                PasswordStateHandler(viewModel)(it)
            }
    }
}
