/*
 * Holds the single products-filter destination. appendParams adds the product-filters and
 * minimum-price names to a builder seeded with "products_filter_screen?". appendLastParam then
 * adds the maximum price and returns the route, which is used with graph value 3. Any two
 * instances are equal and hash to one constant.
 */
package app.navigation.screens;

import util.HashUtils;

public final class ProductsFilterScreen extends Screen {
    public static final ProductsFilterScreen INSTANCE;

    static {
        StringBuilder builder = new StringBuilder("products_filter_screen?");
        HashUtils.appendParams("arg_product_filters", builder, ',', "arg_min_price_value", ',');
        INSTANCE = new ProductsFilterScreen("products_filter_screen", HashUtils.appendLastParam("arg_max_price_value", builder), 3);
    }

    public ProductsFilterScreen(String name, String route, int graph) {
        super(name, route, graph);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductsFilterScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1178821710;
    }

    @Override
    public final String toString() {
        return "ProductsFilterScreen";
    }
}
