package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class OtpSendCoroutine(private val viewModel: OtpViewModel) {
    suspend operator fun invoke() {
        // Merges the guest cart after a sign-in. Loading shows on start and is cleared however
        // the merge ends, including cancellation.
        viewModel.authenticationUseCase.mergeCart()
            .onStart {
                OtpCompletionHandler(viewModel)()
            }
            .onCompletion {
                viewModel.clearLoading()
            }.collectLatest { OtpResultHandler3(viewModel)(it) }
    }
}
