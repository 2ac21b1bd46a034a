/*
 * Builds the return request route when the class is initialised and passes it with group 0.
 * appendArgPair adds ordered_product and arg_order_id to the builder, and appendLastArg then
 * finishes the route with the order increment id. The result has three arguments in that order.
 */
package app.navigation.screens;

import util.HashUtils;

public final class ReturnRequestScreen extends QueryBuilder {
    public static final ReturnRequestScreen INSTANCE;

    static {
        StringBuilder builder = new StringBuilder("return_request_screen?");
        // The ordered_product key has no arg_ prefix and must be used as written when filling the
        // route.
        HashUtils.appendArgPair("ordered_product", builder, ',', "arg_order_id", ',');
        INSTANCE = new ReturnRequestScreen("return_request_screen", HashUtils.appendLastArg("arg_order_increment_id", builder), 0);
    }
    public ReturnRequestScreen(String name, String route, int group) { super(name, route, group); }

    /**
     * Only the type is compared, so all instances are equal.
     */
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof ReturnRequestScreen)) return false; return true; }
    @Override public int hashCode() { return -944997844; }
    @Override public String toString() { return "ReturnRequestScreen"; }
}
