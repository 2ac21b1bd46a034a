/*
 * Defines the return list item route by concatenation. It is the screen name and a question mark,
 * then placeholders for the order id and the order increment id joined by a comma, and it is
 * passed to QueryBuilder with group 0.
 */
package app.navigation.screens;

import app.bridge.ScreenComposablesKt;

public final class ReturnListItemScreen extends QueryBuilder {
    public static final ReturnListItemScreen INSTANCE = new ReturnListItemScreen(
        "return_list_item_screen",
        "return_list_item_screen?" + ScreenComposablesKt.navArgPlaceholder("arg_order_id") + "," + ScreenComposablesKt.navArgPlaceholder("arg_order_increment_id"), 0

    );
    public ReturnListItemScreen(String name, String route, int group) { super(name, route, group); }

    /**
     * Any two instances are equal, since only the type is checked, and they share one constant
     * hash.
     */
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof ReturnListItemScreen)) return false; return true; }
    @Override public int hashCode() { return 546059372; }
    @Override public String toString() { return "ReturnListItemScreen"; }
}
