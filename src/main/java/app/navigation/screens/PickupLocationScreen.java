/*
 * Defines the pickup location route by concatenation. It is the screen name and a question mark,
 * then placeholders for navigate from and the product SKU joined by a comma, and it is passed with
 * group 5.
 */
package app.navigation.screens;

import app.bridge.ScreenComposablesKt;

public final class PickupLocationScreen extends QueryBuilder {
    public static final PickupLocationScreen INSTANCE = new PickupLocationScreen(
        "pickup_location_screen",
        "pickup_location_screen?" + ScreenComposablesKt.navArgPlaceholder("arg_navigate_from") + "," + ScreenComposablesKt.navArgPlaceholder("arg_product_sku"), 5

    );
    public PickupLocationScreen(String name, String route, int group) { super(name, route, group); }

    /**
     * Only the type is compared, so any two instances are equal whatever their route.
     */
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof PickupLocationScreen)) return false; return true; }
    @Override public int hashCode() { return -1311834450; }
    @Override public String toString() { return "PickupLocationScreen"; }
}
