/*
 * Builds the trailing visibility-toggle icons for the current, new and confirm password fields
 * from one immutable state snapshot. Each icon is a composable lambda. It renders nothing when its
 * field's text is null, empty or whitespace only, such as "  ". Otherwise it wraps an Icon in
 * ButtonFactory.create. A tap sends onIntent an intent that carries the negation of the field's
 * visibility flag, so the icon only changes once the caller supplies new state.
 */
package app.changepassword

import androidx.compose.runtime.Composable
import app.ui.content.ButtonFactory
import androidx.compose.material3.Icon
import com.bumptech.glide.c_2

/**
 * state is a private val captured by every lambda, so showing updated state needs a new
 * ChangePasswordContent built from the new snapshot.
 */
class ChangePasswordContent(
    private val state: ChangePasswordUiState,
    private val onIntent: (PasswordIntent) -> Unit
) {

    // Each icon toggles its field's visibility and is shown only while the field has text.
    val currentPasswordIcon:
            @Composable () -> Unit = {
        if (!state.currentPassword.state().value.text.isNullOrBlank()) {
            // With currentPasswordVisible false, a tap sends UpdateCurrentPasswordVisible(true);
            // the flag read here stays false until onIntent's handler produces new state.
            ButtonFactory.create(
                onClick = {
                    onIntent(
                        UpdateCurrentPasswordVisible(!state.currentPasswordVisible)
                    )
                },
                content = {
                    Icon(
                        painter = c_2.y(
                            if (state.currentPasswordVisible) {
                                // The drawable follows the flag: visible picks ic_visibility_off,
                                // and hidden picks ic_visibility_filled.
                                R.drawable.ic_visibility_off
                            } else {
                                R.drawable.ic_visibility_filled
                            }
                        ),
                        contentDescription = null
                    )
                }
            )
        }
    }

    /**
     * Same pattern as currentPasswordIcon, keyed on newPassword and newPasswordVisible.
     */
    val newPasswordIcon:
            @Composable () -> Unit = {
        if (!state.newPassword.state().value.text.isNullOrBlank()) {
            ButtonFactory.create(
                onClick = {
                    onIntent(
                        UpdateNewPasswordVisible(!state.newPasswordVisible)
                    )
                },
                content = {
                    Icon(
                        painter = c_2.y(
                            if (state.newPasswordVisible) {
                                R.drawable.ic_visibility_off
                            } else {
                                R.drawable.ic_visibility_filled
                            }
                        ),
                        contentDescription = null
                    )
                }
            )
        }
    }

    /**
     * Same pattern again, keyed on confirmPassword and confirmPasswordVisible.
     */
    val confirmPasswordIcon:
            @Composable () -> Unit = {
        if (!state.confirmPassword.state().value.text.isNullOrBlank()) {
            ButtonFactory.create(
                onClick = {
                    onIntent(
                        UpdateConfirmPasswordVisible(!state.confirmPasswordVisible)
                    )
                },
                content = {
                    Icon(
                        painter = c_2.y(
                            if (state.confirmPasswordVisible) {
                                R.drawable.ic_visibility_off
                            } else {
                                R.drawable.ic_visibility_filled
                            }
                        ),
                        contentDescription = null
                    )
                }
            )
        }
    }
}
