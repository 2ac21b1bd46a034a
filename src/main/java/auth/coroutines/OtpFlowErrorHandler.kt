/*
 * Serves as a flow catch handler for OTP flows. It ignores the collector and the thrown cause and
 * only clears the view model's loading state.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import kotlinx.coroutines.flow.FlowCollector

class OtpFlowErrorHandler(
    private val viewModel: OtpViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        viewModel.clearLoading()
    }
}
