package app.enums

/**
 * Returns the [LogLevel] constant at the given ordinal.
 */
fun LogLevel.Companion.fromInt(code: Int): LogLevel = LogLevel.values()[code]
