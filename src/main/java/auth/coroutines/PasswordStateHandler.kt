/*
 * Finishes the cart merge on the password screen. Either result navigates back through handleBack,
 * and an error first sets loading to false.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.PasswordViewModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.FlowResult
import kotlinx.coroutines.flow.update

class PasswordStateHandler(private val viewModel: PasswordViewModel) {

    suspend operator fun invoke(result: FlowResult) {
        when (result) {
            is FlowSuccess -> {
                // Success navigates back without touching the loading flag.
                viewModel.handleBack()
            }
            is FlowError -> {
                viewModel.uiState.update {
                    it.copy(loading = false)
                }
                viewModel.handleBack()
            }
        }
    }
}
