/*
 * Acts as a flow onStart hook that sets isOtpRequestLoading to true in the password view model's
 * UI state. PasswordVerifyJob sets it back to false only when the flow throws.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.PasswordViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class PasswordLoadingFinisher(private val viewModel: PasswordViewModel) {

    suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.uiState.update {
            it.copy(isOtpRequestLoading = true)
        }
    }
}
