package app.changepassword

import androidx.compose.ui.text.input.TextFieldValue as TextValue

/**
 * As a data class, intents holding equal TextValue values compare equal.
 */
data class UpdateCurrentPassword(val currentPassword: TextValue) : PasswordIntent()
