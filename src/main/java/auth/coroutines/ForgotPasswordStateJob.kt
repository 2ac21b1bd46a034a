/*
 * Sets the forgot-password UI state's loading flag to true; the FlowCollector argument is ignored,
 * so the class fits a flow's onStart block.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.ForgotPasswordViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ForgotPasswordStateJob(
    private val viewModel: ForgotPasswordViewModel
) : suspend (FlowCollector<*>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.uiState.update { current ->
            current.copy(loading = true)
        }
    }
}
