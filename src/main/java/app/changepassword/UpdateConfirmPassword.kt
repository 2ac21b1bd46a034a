package app.changepassword

import textinput.TextValue

/**
 * As a data class, intents holding equal TextValue values compare equal.
 */
data class UpdateConfirmPassword(val confirmPassword: TextValue) : PasswordIntent()
