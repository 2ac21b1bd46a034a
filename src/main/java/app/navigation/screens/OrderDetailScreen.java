/*
 * Defines the order detail route by concatenation. It is the screen name and a question mark, then
 * placeholders for the order id and the order phone joined by a comma, and it is passed with group
 * 0.
 */
package app.navigation.screens;

import app.bridge.ScreenComposablesKt;

public final class OrderDetailScreen extends QueryBuilder {
    public static final OrderDetailScreen INSTANCE = new OrderDetailScreen(
        "order_detail",
        "order_detail?" + ScreenComposablesKt.navArgPlaceholder("arg_order_id") + "," + ScreenComposablesKt.navArgPlaceholder("arg_order_phone"), 0
    );
    public OrderDetailScreen(String name, String route, int group) { super(name, route, group); }

    /**
     * Any two instances are equal, since only the type is checked, and they share one constant
     * hash.
     */
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof OrderDetailScreen)) return false; return true; }
    @Override public int hashCode() { return 953364588; }
    @Override public String toString() { return "OrderDetailScreen"; }
}
