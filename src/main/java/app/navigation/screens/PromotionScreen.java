/*
 * Holds the single promotion destination. The static block seeds a builder with
 * "promotion_screen?" and lets appendParams add brand name and brand identifier. It then appends
 * the category-id and search-prefix placeholders, comma-separated, to form the route, which is
 * used with graph value 3. These are the same four arguments, in the same order, as the brand list
 * route. Equality depends only on the type.
 */
package app.navigation.screens;

import util.HashUtils;
import app.bridge.ScreenComposablesKt;

public final class PromotionScreen extends Screen {
    public static final PromotionScreen INSTANCE;

    static {
        StringBuilder builder = new StringBuilder("promotion_screen?");
        HashUtils.appendParams("arg_brand_name", builder, ',', "arg_brand_identifier", ',');
        INSTANCE = new PromotionScreen(
            "promotion_screen",
            builder.append(ScreenComposablesKt.navArgPlaceholder("arg_category_id"))
                .append(',')
                .append(ScreenComposablesKt.navArgPlaceholder("arg_brand_search_prefix"))
                .toString(),
            3);
    }

    public PromotionScreen(String name, String route, int graph) {
        super(name, route, graph);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromotionScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -834893719;
    }

    @Override
    public final String toString() {
        return "PromotionScreen";
    }
}
