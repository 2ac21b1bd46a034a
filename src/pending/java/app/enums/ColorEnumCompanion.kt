package app.enums

/** LogLevel's companion, held in LogLevel.java's Companion field. */
class ColorEnumCompanion(marker: Any?) {
    /**
     * Returns the [LogLevel] constant at the given ordinal.
     */
    fun fromInt(code: Int): LogLevel = LogLevel.values()[code]
}
