package app.logging

import android.util.Log

/** The app's logger: every level goes to Android's log under one tag. */
class Logger(private val tag: String = "App") {
    fun log(message: String) { Log.i(tag, message) }
    fun d(message: String) { Log.d(tag, message) }
    fun debug(message: String) { Log.d(tag, message) }
    fun info(message: String) { Log.i(tag, message) }
    fun warn(message: String) { Log.w(tag, message) }
    fun e(message: String) { Log.e(tag, message) }
    fun error(message: String) { Log.e(tag, message) }
    fun logError(message: String) { Log.e(tag, message) }

    companion object {
        val logger: Logger get() = LoggerHolder.logger

        /** The same one logger, as the Tap session's delegate reads it. */
        val Default: Logger get() = LoggerHolder.logger

        /** The same one logger, as the order pages read it. */
        val instance: Logger get() = LoggerHolder.logger

        /** Logs message on the one logger. */
        fun log(message: String) = LoggerHolder.log(message)
    }
}
