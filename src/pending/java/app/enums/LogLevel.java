/*
 * Seven log severities from NONE to VERBOSE, with a static int lookup that forwards to the
 * Companion object.
 */
package app.enums;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public enum LogLevel {
    NONE,
    FATAL,
    ERROR,
    WARN,
    INFO,
    DEBUG,
    VERBOSE;

   @NotNull
    public static final ColorEnumCompanion Companion = new ColorEnumCompanion(null);

    @JvmStatic
    @NotNull
    public static final LogLevel fromInt(int value) {
        return LogLevel.Companion.fromInt(value);
    }

}
