/*
 * Fetches the customer for the OTP screen: loading is shown before the flow emits, then each
 * result goes to OtpStateHandler, a newer one cancelling unfinished handling.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun OtpLoadCollector(viewModel: OtpViewModel) {
    viewModel.authenticationUseCase
        .fetchCustomer()
        .onStart {
            OtpRefreshCollector(viewModel)
        }.collectLatest { value ->
            OtpStateHandler(viewModel, value)
        }
}
