/*
 * Holds the single order-success destination, built in a static block. appendParams adds order id
 * and order phone to the builder. appendLastParam adds carrier code and returns the route, which
 * goes to Screen with graph value 2. Two instances are equal whenever both are of this type.
 */
package app.navigation.screens;

import util.HashUtils;

public final class OrderSuccessScreen extends Screen {
    public static final OrderSuccessScreen INSTANCE;

    static {
        StringBuilder builder = new StringBuilder("order_success_screen?");
        HashUtils.appendParams("arg_order_id", builder, ',', "arg_order_phone", ',');
        INSTANCE = new OrderSuccessScreen("order_success_screen", HashUtils.appendLastParam("arg_carrier_code", builder), 2);
    }

    public OrderSuccessScreen(String name, String route, int graph) {
        super(name, route, graph);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderSuccessScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1582309509;
    }

    @Override
    public final String toString() {
        return "OrderSuccessScreen";
    }
}
