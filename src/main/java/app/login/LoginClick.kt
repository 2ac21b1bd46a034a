package app.login

import app.auth.events.AuthEvent

/** What the guest-login choice screen sends to GuestLoginViewModel (also a sign-in event). */
abstract class LoginClick : AuthEvent() {
    object Submit : LoginClick()
    object Back : LoginClick()
    object Facebook : LoginClick()
    object Apple : LoginClick()
    object Guest : LoginClick()
    object Twitter : LoginClick()
}

/** Where GuestLoginViewModel sends the guest-login choice screen. */
abstract class NavigationEvent {
    object NavigateBack : NavigationEvent()
    object NavigateToMap : NavigationEvent()
    object NavigateToCart : NavigationEvent()
}
