/*
 * Holds the route named track_order_id for the guest order tracking screen. appendLastArg finishes
 * it with the order phone as its only argument, and it goes to QueryBuilder with group 0.
 */
package app.navigation.screens;

import util.HashUtils;

public final class GuestTrackOrderIdScreen extends QueryBuilder {
    public static final GuestTrackOrderIdScreen INSTANCE = new GuestTrackOrderIdScreen(
        "track_order_id",
        HashUtils.appendLastArg("arg_order_phone", new StringBuilder("track_order_id?")), 0
    );
    public GuestTrackOrderIdScreen(String name, String route, int group) { super(name, route, group); }

    /**
     * Equality checks only the type, so every instance matches any other.
     */
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof GuestTrackOrderIdScreen)) return false; return true; }
    @Override public int hashCode() { return -17583005; }
    @Override public String toString() { return "GuestTrackOrderIdScreen"; }
}
