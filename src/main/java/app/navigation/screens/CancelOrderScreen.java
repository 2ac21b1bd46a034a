/*
 * Defines the single route for the cancel order screen by plain string concatenation. It is the
 * screen name and a question mark, then placeholders for the ordered product and the order id
 * joined by a comma, and it is passed with group 0.
 */
package app.navigation.screens;

import app.bridge.ScreenComposablesKt;

public final class CancelOrderScreen extends QueryBuilder {
    public static final CancelOrderScreen INSTANCE = new CancelOrderScreen(
        "cancel_order_screen",
        "cancel_order_screen?" + ScreenComposablesKt.navArgPlaceholder("ordered_product") + "," + ScreenComposablesKt.navArgPlaceholder("arg_order_id"), 0
    );
    public CancelOrderScreen(String name, String route, int group) { super(name, route, group); }

    /**
     * Any two instances are equal, since only the type is checked.
     */
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof CancelOrderScreen)) return false; return true; }
    @Override public int hashCode() { return -225320863; }
    @Override public String toString() { return "CancelOrderScreen"; }
}
