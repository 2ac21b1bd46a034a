package auth.coroutines

import auth.PasswordUiState
import com.dralavel.authentication.presentation.viewmodel.PasswordViewModel
import app.auth.model.SendOtpRequestModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun PasswordViewModel.passwordSubmitAction() {
    authenticationUseCase.sendOtp(
        SendOtpRequestModel(
            mobileOrEmail = (uiState.value as PasswordUiState).mobileOrEmail.replace(" ", ""),
            isMobileOtp = false,
            isWhatsAppOtp = true
        )
    ).onStart {
        showLoading()
    }.catch {
        // Any upstream exception resets the screen to a fresh PasswordUiState instead of
        // propagating.
        updateStateIO {
            PasswordUiState()
        }
    }.collectLatest { event ->

        passwordEventHandler2(event)
    }
}
