package login

import app.auth.events.AuthEvent

/** Continue with the text in the sign-in field (checks whether the customer exists). */
object SignInClick : AuthEvent()

/** Go on to registration with what was entered. */
object SubmitClick : AuthEvent()

/** The phone number hint is done with (picked or dismissed). */
object DismissError : AuthEvent()

/** Signs in through the social provider's authorize call. */
object CollectClick : AuthEvent()

/** Loads the cart after a sign-in. */
object FetchClick : AuthEvent()

object ResetClick : AuthEvent()
