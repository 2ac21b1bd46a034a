/*
 * Fits a flow onStart block for password reset: it enables resend on the view model and ignores
 * the collector it receives.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.ResetPasswordViewModel
import kotlinx.coroutines.flow.FlowCollector

class ResetPasswordRefreshJob(
    private val viewModel: ResetPasswordViewModel
) : suspend (FlowCollector<*>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.setResendEnabled()
    }
}
