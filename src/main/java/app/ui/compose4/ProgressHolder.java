/*
 * Holds one public mutable int counter that starts at 0.
 */
package app.ui.compose4;

public final class ProgressHolder {
    public int count;
}
