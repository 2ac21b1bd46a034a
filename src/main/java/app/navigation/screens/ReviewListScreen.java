/*
 * Builds the review list route when the class is initialised and passes it with group 5.
 * appendArgPair adds the review model and the review model URL to the builder, and appendLastArg
 * then finishes the route with the review product name. The result has three arguments in that
 * order.
 */
package app.navigation.screens;

import util.HashUtils;

public final class ReviewListScreen extends QueryBuilder {
    public static final ReviewListScreen INSTANCE;

    static {
        StringBuilder builder = new StringBuilder("review_list_screen?");
        // This call must come before appendLastArg, since both write to the same builder.
        HashUtils.appendArgPair("arg_review_model", builder, ',', "arg_review_model_url", ',');
        INSTANCE = new ReviewListScreen("review_list_screen", HashUtils.appendLastArg("arg_review_product_name", builder), 5);
    }
    public ReviewListScreen(String name, String route, int group) { super(name, route, group); }

    /**
     * Equality checks only the type, so every instance matches any other.
     */
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof ReviewListScreen)) return false; return true; }
    @Override public int hashCode() { return 1601086771; }
    @Override public String toString() { return "ReviewListScreen"; }
}
