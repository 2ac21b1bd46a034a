/*
 * Holds the single guest-login destination. Its route is built by plain string concatenation: the
 * base "guest_login_screen?", the placeholder for whether the cart has an address, a comma, and
 * the placeholder for the screen navigated from. It uses graph value 2, and equality depends only
 * on the type.
 */
package app.navigation.screens;

import app.bridge.ScreenComposablesKt;

public final class GuestLoginScreen extends Screen {
    public static final GuestLoginScreen INSTANCE = new GuestLoginScreen(
            "guest_login_screen",
            "guest_login_screen?"
                + ScreenComposablesKt.navArgPlaceholder("arg_is_cart_has_address")
                + ','
                + ScreenComposablesKt.navArgPlaceholder("arg_navigate_from"),
            2);

    public GuestLoginScreen(String name, String route, int graph) {
        super(name, route, graph);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuestLoginScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -164429791;
    }

    @Override
    public final String toString() {
        return "GuestLoginScreen";
    }
}
