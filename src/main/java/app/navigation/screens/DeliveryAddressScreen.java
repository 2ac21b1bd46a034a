/*
 * Builds the delivery address route once when the class is initialised and passes it with group 2.
 * It has six arguments in order: map latitude, map longitude, dial code, mobile, address id and
 * navigate from. The first four come from two appendArgPair calls on one builder, and the last two
 * are appended directly.
 */
package app.navigation.screens;

import app.bridge.ScreenComposablesKt;
import util.HashUtils;

public final class DeliveryAddressScreen extends QueryBuilder {
    public static final DeliveryAddressScreen INSTANCE;

    static {
        StringBuilder builder = new StringBuilder("delivery_address_screen?");
        // Both pair calls share the builder, so swapping these two lines would swap the coordinate
        // and phone arguments in the route.
        HashUtils.appendArgPair("arg_map_latitude", builder, ',', "arg_map_longitude", ',');
        HashUtils.appendArgPair("arg_dial_code", builder, ',', "arg_mobile", ',');
        // A literal comma joins the two final placeholders, matching the separator given to the
        // pair calls above.
        INSTANCE = new DeliveryAddressScreen("delivery_address_screen",
            builder.append(ScreenComposablesKt.navArgPlaceholder("arg_address_id")).append(',').append(ScreenComposablesKt.navArgPlaceholder("arg_navigate_from")).toString(), 2);
    }
    public DeliveryAddressScreen(String name, String route, int group) { super(name, route, group); }

    /**
     * Equality checks only the type, whatever route an instance holds.
     */
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof DeliveryAddressScreen)) return false; return true; }
    @Override public int hashCode() { return -1730216824; }
    @Override public String toString() { return "DeliveryAddressScreen"; }
}
