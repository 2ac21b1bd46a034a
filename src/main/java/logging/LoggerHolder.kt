package logging

/** The app's logger holder (app.logging.LoggerHolder), as some files import it. */
typealias LoggerHolder = app.logging.LoggerHolder
