package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class OtpSendCoroutine(private val viewModel: OtpViewModel) {
    suspend operator fun invoke() {
        // Loading shows on start; the finish handler runs however the send ends, including
        // cancellation.
        viewModel.authenticationUseCase.sendUseCases.load()
            .onStart {
                OtpCompletionHandler(viewModel)()
            }
            .onCompletion {
                OtpFinishHandler(viewModel, 3)()
            }.collectLatest { OtpResultHandler3(viewModel)(it) }
    }
}
