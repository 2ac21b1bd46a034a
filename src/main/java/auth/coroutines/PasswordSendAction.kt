/*
 * Logs in with the entered password, the device player id and an identifier, showing loading
 * first. Each result is passed to passwordErrorHandler.
 */
package auth.coroutines

import app.auth.model.PasswordRequestModel
import com.dralavel.authentication.presentation.viewmodel.PasswordViewModel
import auth.PasswordUiState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun PasswordViewModel.passwordSendAction() {
    // A non-empty email is used; otherwise dial code and mobile are joined, e.g. "+44" and "7000"
    // give "+447000".
    val mobOrEmail = if (email.isEmpty()) "$dialCode$mobile" else email
    authenticationUseCase.login(
        PasswordRequestModel(
            devicePlayerId = repository.getDevicePlayerId(),
            password = (publicState.value as PasswordUiState).password.getValue().text,
            value = mobOrEmail
        )
    ).onStart {
        passwordRefreshAction()
    }.collectLatest { event ->
        passwordErrorHandler(event)
    }
}
