/*
 * Builds the delivery method route when the class is initialised and passes it with group 2. Two
 * appendArgPair calls add four arguments in order: cart has address, is pickup address, is billing
 * address and dial code. appendLastArg then finishes the route with mobile.
 */
package app.navigation.screens;

import util.HashUtils;

public final class DeliveryMethodScreen extends QueryBuilder {
    public static final DeliveryMethodScreen INSTANCE;

    static {
        StringBuilder builder = new StringBuilder("delivery_method_screen?");
        HashUtils.appendArgPair("arg_is_cart_has_address", builder, ',', "arg_is_pickup_address", ',');
        // This pair mixes the billing address flag with the dial code, so it sets where both of
        // them fall in the route.
        HashUtils.appendArgPair("arg_is_billing_address", builder, ',', "arg_dial_code", ',');
        INSTANCE = new DeliveryMethodScreen("delivery_method_screen", HashUtils.appendLastArg("arg_mobile", builder), 2);
    }
    public DeliveryMethodScreen(String name, String route, int group) { super(name, route, group); }

    /**
     * Only the type is compared, so all instances are equal.
     */
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof DeliveryMethodScreen)) return false; return true; }
    @Override public int hashCode() { return 107123877; }
    @Override public String toString() { return "DeliveryMethodScreen"; }
}
