/*
 * Runs ProductSyncLambda over the use case's repository inside a flow, showing loading first. Each
 * emission is cast to FlowResult and passed to otpStateUpdater.
 */
package auth.coroutines

import app.auth3.ProductSyncLambda
import app.checkout.result.FlowResult
import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun OtpViewModel.otpVerifyAction() {
    flow<Any?> { ProductSyncLambda(authenticationUseCase.repository).invoke(this) }
        .onStart { otpRefreshAction() }
        .collectLatest { otpStateUpdater(it as FlowResult) }
}
