package logging

import app.logging.LoggerHolder

/** The app's logger class (app.logging.Logger), as some screens import it. */
typealias Logger = app.logging.Logger

/** The app's one logger. */
val appLogger: app.logging.Logger get() = LoggerHolder.logger
