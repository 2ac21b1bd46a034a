/*
 * Defines the single route for the cart checkout screen by concatenation. It is the screen name
 * and a question mark, then placeholders for the checkout data and the applied coupon item joined
 * by a comma, and it is passed with group 2.
 */
package app.navigation.screens;

import app.bridge.ScreenComposablesKt;

public final class CartCheckOutScreen extends QueryBuilder {
    public static final CartCheckOutScreen INSTANCE = new CartCheckOutScreen(
        "cart_checkout_screen",
        "cart_checkout_screen?" + ScreenComposablesKt.navArgPlaceholder("arg_checkout_data") + "," + ScreenComposablesKt.navArgPlaceholder("arg_applied_coupon_item"), 2

    );
    public CartCheckOutScreen(String name, String route, int group) { super(name, route, group); }

    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof CartCheckOutScreen)) return false; return true; }
    @Override public int hashCode() { return -318314666; }
    @Override public String toString() { return "CartCheckOutScreen"; }
}
