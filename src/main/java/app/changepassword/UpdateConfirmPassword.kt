package app.changepassword

import androidx.compose.ui.text.input.TextFieldValue

/**
 * As a data class, intents holding equal TextFieldValue values compare equal.
 */
data class UpdateConfirmPassword(val confirmPassword: TextFieldValue) : PasswordIntent()
