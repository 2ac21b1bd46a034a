/*
 * Immutable holder for one error entry: a message, its locations and path lists, an extensions map
 * and a map of any extra fields. The values are set once by the constructor and read through
 * public final fields. toString lays them all out on one line.
 */
package app.network.request;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Error {
    public final String message;
    public final List locations;
    public final List path;
    public final Map extensions;
    public final Map nonStandardFields;

    /**
     * Arguments are stored by reference in the order given, with no null checks, so a caller that
     * later changes a passed list or map changes this error too.
     */
    public Error(String str, List list, List list2, Map map, LinkedHashMap linkedHashMap) {
        this.message = str;
        this.locations = list;
        this.path = list2;
        this.extensions = map;
        this.nonStandardFields = linkedHashMap;
    }

    @Override
    public final String toString() {
        // Fields are written in declaration order, and StringBuilder writes a null field as the
        // text null.
        StringBuilder sb = new StringBuilder("Error(message = ");
        sb.append(this.message);
        sb.append(", locations = ");
        sb.append(this.locations);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", extensions = ");
        sb.append(this.extensions);
        sb.append(", nonStandardFields = ");
        sb.append(this.nonStandardFields);
        sb.append(")");
        return sb.toString();
    }
}
