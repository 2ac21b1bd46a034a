/*
 * Defines the guest user route by concatenation. It is the screen name and a question mark, then
 * placeholders for the delivery method and navigate from joined by a comma, and it is passed with
 * group 1.
 */
package app.navigation.screens;

import app.bridge.ScreenComposablesKt;

public final class GuestUserScreen extends QueryBuilder {
    public static final GuestUserScreen INSTANCE = new GuestUserScreen(
        "guest_user_screen",
        "guest_user_screen?" + ScreenComposablesKt.navArgPlaceholder("arg_delivery_method") + "," + ScreenComposablesKt.navArgPlaceholder("arg_navigate_from"), 1

    );
    public GuestUserScreen(String name, String route, int group) { super(name, route, group); }

    /**
     * Any two instances are equal, since only the type is checked, and they share one constant
     * hash.
     */
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof GuestUserScreen)) return false; return true; }
    @Override public int hashCode() { return 1525070339; }
    @Override public String toString() { return "GuestUserScreen"; }
}
