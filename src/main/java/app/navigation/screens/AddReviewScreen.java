/*
 * Holds one shared route for the add review screen. It is the screen name and a question mark,
 * finished by appendLastArg with a single product SKU argument, and it goes to QueryBuilder with
 * group 0.
 */
package app.navigation.screens;

import util.HashUtils;

public final class AddReviewScreen extends QueryBuilder {
    public static final AddReviewScreen INSTANCE = new AddReviewScreen(
        "add_review",
        HashUtils.appendLastArg("arg_product_sku", new StringBuilder("add_review?")), 0
    );
    public AddReviewScreen(String name, String route, int group) { super(name, route, group); }

    /**
     * Equality looks only at the type, so every instance matches any other.
     */
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof AddReviewScreen)) return false; return true; }
    @Override public int hashCode() { return 483917638; }
    @Override public String toString() { return "AddReviewScreen"; }
}
