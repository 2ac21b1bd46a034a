package app.logging

/** Holds the one logger the app writes to. */
object LoggerHolder {
    val logger: Logger = Logger()

    fun log(message: String) = logger.log(message)

    fun error(message: String) = logger.error(message)
}
