/*
 * Holds the single pickup-person-details destination. The static block seeds a builder with
 * "pickup_person_details_screen?" and lets appendParams add the dial-code and mobile names. It
 * then appends the billing-address flag and navigate-from placeholders, joined by a comma, to form
 * the route, which is used with graph value 2. Equality and hashing depend only on the type.
 */
package app.navigation.screens;

import util.HashUtils;
import app.bridge.ScreenComposablesKt;

public final class PickupPersonDetailsScreen extends Screen {
    public static final PickupPersonDetailsScreen INSTANCE;

    static {
        StringBuilder builder = new StringBuilder("pickup_person_details_screen?");
        HashUtils.appendParams("arg_dial_code", builder, ',', "arg_mobile", ',');
        // The builder already holds the dial code and mobile entries, so these two placeholders
        // end the route as its third and fourth arguments.
        INSTANCE = new PickupPersonDetailsScreen(
            "pickup_person_details_screen",
            builder.append(ScreenComposablesKt.navArgPlaceholder("arg_is_billing_address"))
                .append(',')
                .append(ScreenComposablesKt.navArgPlaceholder("arg_navigate_from"))
                .toString(),
            2);
    }

    public PickupPersonDetailsScreen(String name, String route, int graph) {
        super(name, route, graph);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PickupPersonDetailsScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1116392569;
    }

    @Override
    public final String toString() {
        return "PickupPersonDetailsScreen";
    }
}
