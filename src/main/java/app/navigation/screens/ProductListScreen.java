/*
 * Holds the single product-list destination. appendParams adds the navigate-from and category-item
 * names to a builder seeded with "product_list_screen?". appendLastParam then adds product filters
 * and returns the route, which is used with graph value 3. Equality and hashing depend only on the
 * type.
 */
package app.navigation.screens;

import util.HashUtils;

public final class ProductListScreen extends Screen {
    public static final ProductListScreen INSTANCE;

    static {
        StringBuilder builder = new StringBuilder("product_list_screen?");
        HashUtils.appendParams("arg_navigate_from", builder, ',', "arg_category_item", ',');
        INSTANCE = new ProductListScreen("product_list_screen", HashUtils.appendLastParam("arg_product_filters", builder), 3);
    }

    public ProductListScreen(String name, String route, int graph) {
        super(name, route, graph);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductListScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1180948493;
    }

    @Override
    public final String toString() {
        return "ProductListScreen";
    }
}
