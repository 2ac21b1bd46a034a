package app.widgets

/** The cancel-completed screen's one intent: its button. */
object CancelCompletedIntent

/** Sent by CancelCompletedViewModel when the button is pressed. */
object CancelCompletedAction
