/*
 * Fits a flow catch block: any thrown exception just clears the reset view model's pending state,
 * and the exception and collector are ignored.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.ResetPasswordViewModel
import kotlinx.coroutines.flow.FlowCollector

class ResetPasswordFailureHandler(
    private val viewModel: ResetPasswordViewModel
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        viewModel.clearPendingState()
    }
}
