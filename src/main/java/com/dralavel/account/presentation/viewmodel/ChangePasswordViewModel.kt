package com.dralavel.account.presentation.viewmodel

import android.app.Application
import app.ui.feedback.BaseViewModel
import app.changepassword.ChangePasswordSubmitted
import app.changepassword.ChangePasswordUiState
import app.changepassword.ConfirmPasswordChanged
import app.changepassword.NewPasswordChanged
import app.changepassword.OldPasswordChanged
import app.changepassword.PasswordIntent
import app.changepassword.UpdateConfirmPassword
import app.changepassword.UpdateCurrentPassword
import app.changepassword.UpdateNewPassword
import com.dralavel.R
import account.presentation.coroutines.ChangePasswordCoroutine
import fields.InputField
import kotlinx.coroutines.flow.update
import repository.ShopService
import app.product.flow.ShopRepository

class ChangePasswordViewModel(
    val application: Application,
    repository: ShopRepository
) : BaseViewModel<ChangePasswordUiState, PasswordIntent, Any>(
    ChangePasswordUiState(InputField(8), InputField(8), InputField(8), false, false, false, false)
) {
    val repository: ShopService = repository

    fun resetPasswordUpdated() {
        // Clears only the success flag and leaves the field contents as they are.
        uiState.update { it.copy(isPasswordUpdated = false) }
    }

    /**
     * Visibility intents only flip flags, while text intents change the field in place and
     * validate it again.
     */
    override fun handleIntent(intent: PasswordIntent) {
        when (intent) {
            is OldPasswordChanged -> { uiState.update { it.copy(isOldPasswordVisible = intent.isVisible) } }
            ChangePasswordSubmitted -> {
                // Every submit starts its own coroutine on the default dispatcher.
                launchOnDefault(ChangePasswordCoroutine(this, null))
            }
            is NewPasswordChanged -> { uiState.update { it.copy(isNewPasswordVisible = intent.isVisible) } }
            is ConfirmPasswordChanged -> { uiState.update { it.copy(isConfirmPasswordVisible = intent.isVisible) } }
            is UpdateConfirmPassword -> {
                uiState.value.confirmPassword.onValueChange(intent.confirmPassword)
                uiState.value.confirmPassword.validate()
                // Runs after validate(), so the match result overrides it: a match marks both
                // fields valid, and a mismatch sets the match error on confirm and marks new
                // invalid.
                if (uiState.value.newPassword.value == intent.confirmPassword) {
                    publicState.value.confirmPassword.isValid = true
                    publicState.value.newPassword.isValid = true
                } else {
                    uiState.value.confirmPassword.setError(messageRes = R.string.ecomarket_password_match)
                    publicState.value.newPassword.isValid = false
                }
            }
            is UpdateCurrentPassword -> {
                uiState.value.currentPassword.onValueChange(intent.currentPassword)
                uiState.value.currentPassword.validate()
            }
            is UpdateNewPassword -> {
                uiState.value.newPassword.onValueChange(intent.newPassword)
                uiState.value.newPassword.validate()
            }
        }
    }
}
