package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * Loads the cart, showing loading before the first emission.
 */
internal suspend fun OtpViewModel.otpVerifyAction() {
    authenticationUseCase.mukkafaRepository.getCartSync()
        .onStart { otpRefreshAction() }
        .collectLatest { otpStateUpdater(it) }
}
