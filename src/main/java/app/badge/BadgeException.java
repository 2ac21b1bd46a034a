/*
 * Checked exception with a message, optionally wrapping the Exception that caused it.
 */
package app.badge;

public final class BadgeException extends Exception {
    public BadgeException(String str) {
        super(str);
    }

    public BadgeException(String str, Exception exc) {
        super(str, exc);
    }
}
