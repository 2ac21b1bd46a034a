/*
 * Holds the single brand destination. Its route is the base "brand_screen?", then the brand-name
 * placeholder, a comma and the brand-identifier placeholder, built once when the class loads, with
 * graph value 4. Equality and hashing depend only on the type.
 */
package app.navigation.screens;

import app.bridge.ScreenComposablesKt;

public final class BrandScreen extends Screen {
    public static final BrandScreen INSTANCE = new BrandScreen(
            "brand_screen",
            "brand_screen?"
                + ScreenComposablesKt.navArgPlaceholder("arg_brand_name")
                + ','
                + ScreenComposablesKt.navArgPlaceholder("arg_brand_identifier"),
            4);

    public BrandScreen(String name, String route, int graph) {
        super(name, route, graph);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrandScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 101107886;
    }

    @Override
    public final String toString() {
        return "BrandScreen";
    }
}
