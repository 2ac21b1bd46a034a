package app.profile.form

/**
 * Sends the edited names and gender to the server.
 */
object SaveProfileEvent : UpdateEvent()
