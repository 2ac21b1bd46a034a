package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import kotlinx.coroutines.flow.collectLatest
import app.checkout.NavigateToHome

class OtpFetchCoroutine(private val viewModel: OtpViewModel) {
    suspend operator fun invoke() {
        // The account is gone: the session is forgotten here too, then the app goes home.
        viewModel.authenticationUseCase.logout()
            .collectLatest { viewModel.sendRequest(NavigateToHome) }
    }
}
