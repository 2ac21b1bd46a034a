/*
 * Names two log sources, each with a fixed integer code, 0 and 23.
 */
package telemetry.transport;

public enum LogSource {
    UNKNOWN(0), ANDROID_FIREBASE(23);

    private final int value;

    LogSource(int value) {
        this.value = value;
    }
}
