/*
 * Holds the one shared brand-list destination. The static block builds its route from the base
 * "brand_list_screen?" and four argument names, then passes the name, the route and graph value 3
 * to Screen. Equality depends only on the type, so any two instances are equal and hash alike.
 */
package app.navigation.screens;

import util.HashUtils;
import app.bridge.ScreenComposablesKt;

public final class BrandListScreen extends Screen {
    public static final BrandListScreen INSTANCE;

    static {
        StringBuilder builder = new StringBuilder("brand_list_screen?");
        // HashUtils gets the builder together with the first two names and the comma separators.
        // The last two names are appended after it returns, so brand name and identifier come
        // before category id and search prefix in the route.
        HashUtils.appendParams("arg_brand_name", builder, ',', "arg_brand_identifier", ',');
        INSTANCE = new BrandListScreen(
            "brand_list_screen",
            builder.append(ScreenComposablesKt.navArgPlaceholder("arg_category_id"))
                .append(',')
                .append(ScreenComposablesKt.navArgPlaceholder("arg_brand_search_prefix"))
                .toString(),
            3);
    }

    public BrandListScreen(String name, String route, int graph) {
        super(name, route, graph);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrandListScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 744537867;
    }

    @Override
    public final String toString() {
        return "BrandListScreen";
    }
}
