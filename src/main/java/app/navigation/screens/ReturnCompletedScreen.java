/*
 * Defines the return completed route by concatenation. It is the screen name and a question mark,
 * then three comma-joined placeholders for return_id, ordered_product and arg_order_id, and it is
 * passed with group 0.
 */
package app.navigation.screens;

import app.bridge.ScreenComposablesKt;

public final class ReturnCompletedScreen extends QueryBuilder {
    public static final ReturnCompletedScreen INSTANCE = new ReturnCompletedScreen(
        "return_completed_screen",
        "return_completed_screen?" + ScreenComposablesKt.navArgPlaceholder("return_id") + "," + ScreenComposablesKt.navArgPlaceholder("ordered_product") + "," + ScreenComposablesKt.navArgPlaceholder("arg_order_id"), 0

    );
    public ReturnCompletedScreen(String name, String route, int group) { super(name, route, group); }

    /**
     * Only the type is compared, so all instances are equal.
     */
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof ReturnCompletedScreen)) return false; return true; }
    @Override public int hashCode() { return 1086091432; }
    @Override public String toString() { return "ReturnCompletedScreen"; }
}
