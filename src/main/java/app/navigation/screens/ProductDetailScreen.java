/*
 * Holds the single product-detail destination. Its route is "product_detail_screen?", the
 * product-URL placeholder, a comma and the product-id placeholder, joined once when the class
 * loads, with graph value 3. Every instance equals every other and shares one hash.
 */
package app.navigation.screens;

import app.bridge.ScreenComposablesKt;

public final class ProductDetailScreen extends Screen {
    public static final ProductDetailScreen INSTANCE = new ProductDetailScreen("product_detail_screen",
            "product_detail_screen?" + ScreenComposablesKt.navArgPlaceholder("arg_product_url") + ',' + ScreenComposablesKt.navArgPlaceholder("arg_product_id"), 3);

    public ProductDetailScreen(String name, String route, int graph) {
        super(name, route, graph);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductDetailScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 710805576;
    }

    @Override
    public final String toString() {
        return "ProductDetailScreen";
    }
}
