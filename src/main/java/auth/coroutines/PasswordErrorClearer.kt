/*
 * Acts as a flow onStart hook that sets isWhatsAppOtpRequestLoading to true in the password view
 * model's UI state.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.PasswordViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class PasswordErrorClearer(private val viewModel: PasswordViewModel) {

    suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.uiState.update {
            it.copy(isWhatsAppOtpRequestLoading = true)
        }
    }
}
