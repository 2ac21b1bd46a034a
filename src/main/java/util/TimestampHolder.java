/*
 * Mutable holder for one long timestamp, read and written directly; starts at 0.
 */
package util;

public final class TimestampHolder {
    public long timestamp;
}
