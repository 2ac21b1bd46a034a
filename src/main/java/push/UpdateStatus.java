/*
 * Three states, MISSING, OUTDATED and OK, carrying no extra data.
 */
package push;

public enum UpdateStatus {
    MISSING,
    OUTDATED,
    OK
}
