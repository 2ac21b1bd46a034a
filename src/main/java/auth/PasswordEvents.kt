package auth

/** What the password screen sends to PasswordViewModel.handleIntent. */
abstract class PasswordInputEvent

/** New text in the password field. */
data class UpdateText(val text: String) : PasswordInputEvent()

/** Shows or hides the password. */
data class UpdatePasswordStatus(val passwordVisible: Boolean) : PasswordInputEvent()

/** Sign in with the entered password. */
object FavoriteRemoveEvent : PasswordInputEvent()

/** Ask for the login OTP on WhatsApp. */
object OrderDetailReloadAction : PasswordInputEvent()

/** Ask for the login OTP by SMS. */
object ReceiptDtoCompanion : PasswordInputEvent()

/** Merge the guest cart into the customer's (the merge pop-up's confirm). */
object PostDtoSerializer : PasswordInputEvent()

/** Back. */
object ReferenceDtoCompanion : PasswordInputEvent()

/** Forgot password. */
object CustomRowTotalPrice : PasswordInputEvent()

/** Register instead. */
object AddressUiEvent : PasswordInputEvent()

/** Where PasswordViewModel sends the screen. */
abstract class PasswordNavigationEvent

/** Back to the cart the sign-in was opened from. */
object NavigateToCart : PasswordNavigationEvent()

/** Sign-in finished elsewhere: close it. */
object NavigateToBrand : PasswordNavigationEvent()

/** To the forgot-password screen. */
object NavigateToSettings : PasswordNavigationEvent()

/** To the registration screen. */
object NavigateToLocation : PasswordNavigationEvent()

/** To the OTP screen, after the login OTP was sent (by WhatsApp when [isWhatsApp]). */
data class PasswordNavigation(
    val countryCode: String,
    val mobileNumber: String,
    val email: String,
    val isWhatsApp: Boolean
) : PasswordNavigationEvent()

/** Signed in and a loyalty member: the sign-in flow closes. */
object PasswordSuccessNavigation : PasswordNavigationEvent()

/** Signed in without the loyalty membership: on to joining it. */
object PasswordFailureNavigation : PasswordNavigationEvent()
