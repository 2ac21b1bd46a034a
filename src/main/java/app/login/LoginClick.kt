package app.login

import app.auth.events.AuthEvent

/** What the guest-login choice screen sends to GuestLoginViewModel (also a sign-in event). */
abstract class LoginClick : AuthEvent()

/** Where GuestLoginViewModel sends the guest-login choice screen. */
abstract class NavigationEvent
