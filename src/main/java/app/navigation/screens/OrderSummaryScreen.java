/*
 * Holds the single order-summary destination. Its route is "order_summary_screen?" followed by the
 * delivery-or-pickup argument, added through appendLastParam, and it uses graph value 2. Any two
 * instances are equal, and the hash is one constant to match.
 */
package app.navigation.screens;

import util.HashUtils;

public final class OrderSummaryScreen extends Screen {
    public static final OrderSummaryScreen INSTANCE = new OrderSummaryScreen("order_summary_screen",
            HashUtils.appendLastParam("arg_delivery_or_pickup", new StringBuilder("order_summary_screen?")), 2);

    public OrderSummaryScreen(String name, String route, int graph) {
        super(name, route, graph);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderSummaryScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1049625064;
    }

    @Override
    public final String toString() {
        return "OrderSummaryScreen";
    }
}
