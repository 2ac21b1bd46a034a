package app.auth.events

/**
 * What LoginViewModel asks the sign-in screen to do next.
 */
abstract class NavigationEvent

/** The customer is signed in; the sign-in flow closes. */
object LoginSuccessEvent : NavigationEvent()
