package app.auth.events

/**
 * What the sign-in screen sends to LoginViewModel.handleIntent.
 */
abstract class AuthEvent
