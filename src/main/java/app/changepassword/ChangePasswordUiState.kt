/*
 * Immutable change-password form snapshot: three fields, their visibility flags, loading, and
 * isPasswordUpdated defaulting to false.
 */
package app.changepassword

import app.common.CardField

data class ChangePasswordUiState(
    val currentPassword: CardField,
    val newPassword: CardField,
    val confirmPassword: CardField,
    val currentPasswordVisible: Boolean,
    val newPasswordVisible: Boolean,
    val confirmPasswordVisible: Boolean,
    val loading: Boolean,
    val isPasswordUpdated: Boolean = false,
)
