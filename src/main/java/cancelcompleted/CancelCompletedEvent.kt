package cancelcompleted

/** The cancel-completed screen's intent, under the name the screen dispatcher uses. */
typealias CancelCompletedEvent = app.widgets.CancelCompletedIntent
