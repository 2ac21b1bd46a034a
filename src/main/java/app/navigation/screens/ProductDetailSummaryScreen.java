/*
 * Creates one destination whose route starts from "product_detail_screen?" and carries five
 * argument names. URL and id, then name and image, come from two appendParams calls on one
 * builder. Short description comes from appendLastParam, which also returns the route. It uses the
 * name "product_detail_screen" and graph value 3, and equality depends only on the type.
 */
package app.navigation.screens;

import util.HashUtils;

public final class ProductDetailSummaryScreen extends Screen {
    public static final ProductDetailSummaryScreen INSTANCE;

    static {
        StringBuilder builder = new StringBuilder("product_detail_screen?");
        HashUtils.appendParams("arg_product_url", builder, ',', "arg_product_id", ',');
        HashUtils.appendParams("arg_product_name", builder, ',', "arg_product_image", ',');
        INSTANCE = new ProductDetailSummaryScreen("product_detail_screen", HashUtils.appendLastParam("arg_short_desc", builder), 3);
    }

    public ProductDetailSummaryScreen(String name, String route, int graph) {
        super(name, route, graph);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductDetailSummaryScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1178824922;
    }

    @Override
    public final String toString() {
        return "ProductDetailScreen";
    }
}
