/*
 * Gives read-write access to two separate levels, one for logging and one for alerts.
 */
package app.enums;

import org.jetbrains.annotations.NotNull;

public interface LogSettings {
    @NotNull
    LogLevel getLogLevel();

    void setLogLevel(@NotNull LogLevel value);

    @NotNull
    LogLevel getAlertLevel();

    void setAlertLevel(@NotNull LogLevel value);
}
