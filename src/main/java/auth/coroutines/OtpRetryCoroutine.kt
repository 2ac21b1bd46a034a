package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the loading state when the OTP request flow starts
 */
class OtpRetryCoroutine(
    private val viewModel: OtpViewModel
) : suspend (FlowCollector<*>) -> Unit {

    /**
     * Emits nothing, so the upstream flow's values reach the collector unchanged.
     */
    override suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.showLoading()
    }
}
