package forgotpassword

import androidx.compose.ui.text.input.TextFieldValue
import app.auth2.ForgotPasswordEvent

/** Send the reset OTP to what is in the field. */
object ForgotPasswordSubmit : ForgotPasswordEvent()

object ClearError : ForgotPasswordEvent()

/** New text in the mobile or email field. */
data class UpdatePhoneNumber(val mobile: TextFieldValue) : ForgotPasswordEvent()
