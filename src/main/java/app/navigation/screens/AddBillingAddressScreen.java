/*
 * Builds one shared route for the add billing address screen when the class is initialised, and
 * hands it to QueryBuilder with a matching name and group 2. The route is the screen name and a
 * question mark, followed by four arguments in this order: dial code, mobile, address id and
 * navigate from.
 */
package app.navigation.screens;

import app.bridge.ScreenComposablesKt;
import util.HashUtils;

public final class AddBillingAddressScreen extends QueryBuilder {
    public static final AddBillingAddressScreen INSTANCE;

    static {
        StringBuilder builder = new StringBuilder("add_billing_address_screen?");
        // The same builder is passed to each helper in turn, so the order of these calls sets the
        // order of the arguments in the route.
        HashUtils.appendArgPair("arg_dial_code", builder, ',', "arg_mobile", ',');
        // The last two placeholders are joined with a literal comma, the same separator that is
        // passed to appendArgPair.
        INSTANCE = new AddBillingAddressScreen("add_billing_address_screen",
            builder.append(ScreenComposablesKt.navArgPlaceholder("arg_address_id")).append(',').append(ScreenComposablesKt.navArgPlaceholder("arg_navigate_from")).toString(), 2);
    }
    public AddBillingAddressScreen(String name, String route, int group) { super(name, route, group); }

    /**
     * Only the type is checked, so any two instances are equal whatever their name, route or
     * group. The constant hashCode stays consistent with that.
     */
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof AddBillingAddressScreen)) return false; return true; }
    @Override public int hashCode() { return -1796217694; }
    @Override public String toString() { return "AddBillingAddressScreen"; }
}
