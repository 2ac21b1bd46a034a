/*
 * Calls showLoading on the OTP view model when invoked and emits nothing to the given collector.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import kotlinx.coroutines.flow.FlowCollector

class OtpRefreshAction2(
    private val viewModel: OtpViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.showLoading()
    }
}
