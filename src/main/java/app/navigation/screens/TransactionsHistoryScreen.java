package app.navigation.screens;

import util.HashUtils;

public final class TransactionsHistoryScreen extends QueryBuilder {
    /**
     * caldeza_id is the only argument and, like ordered_product, lacks the arg_ prefix. Use it
     * exactly as written when filling the route.
     */
    public static final TransactionsHistoryScreen INSTANCE = new TransactionsHistoryScreen(
        "transactions_history_screen",
        HashUtils.appendLastArg("caldeza_id", new StringBuilder("transactions_history_screen?")), 0
    );
    public TransactionsHistoryScreen(String name, String route, int group) { super(name, route, group); }

    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof TransactionsHistoryScreen)) return false; return true; }
    @Override public int hashCode() { return 1740369836; }
    @Override public String toString() { return "TransactionsHistoryScreen"; }
}
