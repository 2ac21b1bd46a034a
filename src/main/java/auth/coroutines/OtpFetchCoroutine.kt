package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class OtpFetchCoroutine(private val viewModel: OtpViewModel) {
    suspend operator fun invoke() {
        // Collection uses collectLatest, so each new value cancels any verification still running.
        viewModel.navigationHelper.invoke()
            .onStart {
                OtpStartHandler(2)()
            }
            .collectLatest { OtpVerifyCoroutine(viewModel)(it) }
    }
}
