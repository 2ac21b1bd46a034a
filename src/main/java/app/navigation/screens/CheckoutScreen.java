/*
 * Holds one shared route for the checkout screen. It is the screen name and a question mark,
 * finished by appendLastArg with a single navigate from argument, and it goes to QueryBuilder with
 * group 2.
 */
package app.navigation.screens;

import util.HashUtils;

public final class CheckoutScreen extends QueryBuilder {
    public static final CheckoutScreen INSTANCE = new CheckoutScreen(
        "checkout_screen",
        HashUtils.appendLastArg("arg_navigate_from", new StringBuilder("checkout_screen?")), 2
    );
    public CheckoutScreen(String name, String route, int group) { super(name, route, group); }

    /**
     * Equality checks only the type, so every instance equals any other.
     */
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof CheckoutScreen)) return false; return true; }
    @Override public int hashCode() { return 939952694; }
    @Override public String toString() { return "CheckoutScreen"; }
}
