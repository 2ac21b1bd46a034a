package app.logging

/** The app's one logger, under the name some screens call it by. */
typealias AppLogger = LoggerHolder
