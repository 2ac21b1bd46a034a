/*
 * Defines the payment route by concatenation. It is the screen name and a question mark, then
 * placeholders for the create payment data and navigate from joined by a comma, and it is passed
 * to QueryBuilder with group 4.
 */
package app.navigation.screens;

import app.bridge.ScreenComposablesKt;

public final class PaymentScreen extends QueryBuilder {
    public static final PaymentScreen INSTANCE = new PaymentScreen(
        "payment_screen",
        "payment_screen?" + ScreenComposablesKt.navArgPlaceholder("arg_create_payment_data") + "," + ScreenComposablesKt.navArgPlaceholder("arg_navigate_from"), 4

    );
    public PaymentScreen(String name, String route, int group) { super(name, route, group); }

    /**
     * Equality checks only the type, so every instance matches any other.
     */
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof PaymentScreen)) return false; return true; }
    @Override public int hashCode() { return 5146925; }
    @Override public String toString() { return "PaymentScreen"; }
}
