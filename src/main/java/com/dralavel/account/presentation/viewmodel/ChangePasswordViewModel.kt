/*
 * Backs a change-password screen, where the current, new and confirm fields are mutable objects
 * held inside ChangePasswordUiState and the flags are replaced through copy. handleIntent routes
 * each PasswordIntent: visibility intents copy the state, text intents write and validate a field
 * in place, and submit hands the whole view model to ChangePasswordCoroutine through
 * launchOnDefault.
 */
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
import app.common.CardField as InputField
import app.ui.text.ResourceMessage
import kotlinx.coroutines.flow.update
import app.product.flow.ShopRepository

class ChangePasswordViewModel(
    val application: Application,
    repository: ShopRepository
) : BaseViewModel<ChangePasswordUiState, PasswordIntent, Any>(
    ChangePasswordUiState(InputField(8), InputField(8), InputField(8), false, false, false, false)
) {
    val repository: ShopRepository = repository

    fun resetPasswordUpdated() {
        // Only this flag is cleared; field contents and errors stay as they are.
        uiState.update { it.copy(isPasswordUpdated = false) }
    }

    /**
     * Text intents change field objects inside the current state, so the state flow gets no new
     * value for them; only the visibility intents go through copy.
     */
    override fun handleIntent(intent: PasswordIntent) {
        when (intent) {
            is OldPasswordChanged -> { uiState.update { it.copy(currentPasswordVisible = intent.isVisible) } }
            ChangePasswordSubmitted -> {
                // Nothing is validated here before launching, and the launched work receives this
                // view model rather than the field values.
                launchOnDefault { ChangePasswordCoroutine(this@ChangePasswordViewModel) }
            }
            is NewPasswordChanged -> { uiState.update { it.copy(newPasswordVisible = intent.isVisible) } }
            is ConfirmPasswordChanged -> { uiState.update { it.copy(confirmPasswordVisible = intent.isVisible) } }
            is UpdateConfirmPassword -> {
                uiState.value.confirmPassword.setValue(intent.confirmPassword)
                uiState.value.confirmPassword.validate()
                // Runs after validate(), so the match result overrides it: a match marks both
                // fields valid, and a mismatch sets the match error on both (a field is marked
                // invalid only with a message).
                if (uiState.value.newPassword.getValue().text == intent.confirmPassword.text) {
                    // Only the text is compared, so cursor or selection differences do not count:
                    // new "secret12" with confirm "secret12" clears both errors, while confirm
                    // "secret1" puts the match message on both.
                    publicState.value.confirmPassword.showError(null)
                    publicState.value.newPassword.showError(null)
                } else {
                    uiState.value.confirmPassword.showError(ResourceMessage(R.string.ecomarket_password_match))
                    publicState.value.newPassword.showError(ResourceMessage(R.string.ecomarket_password_match))
                }
            }
            is UpdateCurrentPassword -> {
                uiState.value.currentPassword.setValue(intent.currentPassword)
                // Validated right after the write so the error reflects the new text.
                uiState.value.currentPassword.validate()
            }
            is UpdateNewPassword -> {
                uiState.value.newPassword.setValue(intent.newPassword)
                // Only this field is revalidated; its match with the confirm field is checked
                // again only when the confirm text next changes.
                uiState.value.newPassword.validate()
            }
        }
    }

    /** The request has ended: loading stops. */
    fun clearPending() {
        uiState.update { it.copy(loading = false) }
    }
}
