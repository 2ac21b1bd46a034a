package guest

import androidx.compose.ui.text.input.TextFieldValue

/** What the guest mobile screen sends to GuestUserViewModel.handleIntent. */
abstract class GuestUserEvent

/** New text in the mobile field. */
data class UpdateMobile(val mobile: TextFieldValue) : GuestUserEvent()

/** Send the verification OTP to the mobile. */
object GuestUserSubmit : GuestUserEvent()

object ClearError : GuestUserEvent()
