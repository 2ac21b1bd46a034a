/*
 * Holds the single gift-wrap destination. Its route is "gift_wrap_screen?" plus the one argument,
 * wrap items, appended by appendLastParam, and it uses graph value 2. Any instance equals any
 * other, and all share one constant hash.
 */
package app.navigation.screens;

import util.HashUtils;

public final class GiftWrapScreen extends Screen {
    public static final GiftWrapScreen INSTANCE = new GiftWrapScreen("gift_wrap_screen",
            HashUtils.appendLastParam("arg_wrap_items", new StringBuilder("gift_wrap_screen?")), 2);

    public GiftWrapScreen(String name, String route, int graph) {
        super(name, route, graph);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GiftWrapScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1321354122;
    }

    @Override
    public final String toString() {
        return "GiftWrapScreen";
    }
}
