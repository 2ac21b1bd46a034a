package app.account.ui

/** Sent by AccountViewModel once the app's language has been changed, so the screens are rebuilt in it. */
object AccountRefreshed : NavigationEvent()

/** Sent by AccountViewModel when the account should be loaded again. */
object AccountLoaded : NavigationEvent()
