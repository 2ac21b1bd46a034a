/*
 * Creates the one delivery-address-map destination in a static block. Two appendParams calls each
 * add two argument names to the same builder. appendLastParam then adds the fifth name,
 * navigate-from, and returns the route, which is used with graph value 4. All instances are equal.
 */
package app.navigation.screens;

import util.HashUtils;

public final class DeliveryAddressMapScreen extends Screen {
    public static final DeliveryAddressMapScreen INSTANCE;

    static {
        StringBuilder builder = new StringBuilder("delivery_address_map_screen?");
        // Both calls share one builder, so swapping them would change the order of lat-lng,
        // latitude, longitude and country name in the route.
        HashUtils.appendParams("arg_map_lat_lng", builder, ',', "arg_map_latitude", ',');
        HashUtils.appendParams("arg_map_longitude", builder, ',', "arg_map_country_name", ',');
        INSTANCE = new DeliveryAddressMapScreen("delivery_address_map_screen", HashUtils.appendLastParam("arg_navigate_from", builder), 4);
    }

    public DeliveryAddressMapScreen(String name, String route, int graph) {
        super(name, route, graph);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeliveryAddressMapScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 433575277;
    }

    @Override
    public final String toString() {
        return "DeliveryAddressMapScreen";
    }
}
