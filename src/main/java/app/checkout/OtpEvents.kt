package app.checkout

/** What the OTP screen sends to OtpViewModel.handleIntent. */
abstract class InputEvent

/** Submit the entered code. */
object SubmitOtp : InputEvent()

/** Send the code again. */
object FavoriteRemoveEvent : InputEvent()

/** Sign in with the password instead. */
object OrderDetailReloadAction : InputEvent()

/** Change the number or email the code went to. */
object ResendOtp : InputEvent()

/** Where OtpViewModel sends the OTP screen (EventHandlerLambda maps each to a callback). */
abstract class NavigationEvent

/** Signed in: close the sign-in flow. */
object CloseEvent : NavigationEvent()

/** Back to the screen before. */
object BackEvent : NavigationEvent()

/** Back to sign-in to change the number or email. */
object EditEvent : NavigationEvent()

/** The code was sent again. */
object ResendEvent : NavigationEvent()

/** To home (the account is deleted). */
object NavigateToHome : NavigationEvent()

/** On to the delivery method chosen before (guest checkout). */
object DeliveryTypeEvent : NavigationEvent()

/** Back to the cart the sign-in was opened from. */
object CancelEvent : NavigationEvent()
