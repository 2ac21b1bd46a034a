/*
 * Calls the OTP view model's showLoading and ignores the FlowCollector argument, so it fits a
 * flow's onStart hook.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import kotlinx.coroutines.flow.FlowCollector

class OtpRefreshJob(
    private val viewModel: OtpViewModel
) : suspend (FlowCollector<*>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.showLoading()
    }
}
