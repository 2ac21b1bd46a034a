/*
 * Per-call context carrying a map, two sets and a list, all stored as given. Every instance
 * reports the same shared LOG_KEY as its key.
 */
package app.network.request;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ExecutionContext implements FavoriteRemoveEvent {
    public static final AdapterContext LOG_KEY = new AdapterContext(5);
    /**
     * EMPTY has a fresh map but null sets and list, so readers of keys, ids or list must handle
     * null.
     */
    public static final ExecutionContext EMPTY = new ExecutionContext(new LinkedHashMap(), null, null, null);
    public final Set keys;
    public final Set ids;
    public final List list;
    public final Map map;

    static {
        new LinkedHashMap();
    }

    /**
     * The map comes first among the arguments but is assigned last; the order has no effect.
     */
    public ExecutionContext(LinkedHashMap map, Set set, Set set2, List list) {
        this.keys = set;
        this.ids = set2;
        this.list = list;
        this.map = map;
    }

    @Override
    public final CitySelectedEvent getKey() {
        // Returns one shared key for every instance, whatever that instance holds.
        return LOG_KEY;
    }
}
