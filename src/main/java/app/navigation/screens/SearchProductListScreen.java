/*
 * Holds one shared route for the search product list screen. It is the screen name and a question
 * mark, finished by appendLastArg with the search query as its only argument, and it goes to
 * QueryBuilder with group 4.
 */
package app.navigation.screens;

import util.HashUtils;

public final class SearchProductListScreen extends QueryBuilder {
    public static final SearchProductListScreen INSTANCE = new SearchProductListScreen(
        "search_product_list_screen",
        HashUtils.appendLastArg("arg_search_query", new StringBuilder("search_product_list_screen?")), 4
    );
    public SearchProductListScreen(String name, String route, int group) { super(name, route, group); }

    /**
     * Only the type is compared, so all instances are equal and share one constant hash.
     */
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof SearchProductListScreen)) return false; return true; }
    @Override public int hashCode() { return -685491828; }
    @Override public String toString() { return "SearchProductListScreen"; }
}
