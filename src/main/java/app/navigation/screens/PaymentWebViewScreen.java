/*
 * Holds the single payment web-view destination. The static block seeds a builder with the base
 * and lets appendParams add order id and order phone. It then appends the payment-URL and
 * carrier-code placeholders with a comma between them and converts the builder to the route, which
 * is used with graph value 2. The type alone decides equality.
 */
package app.navigation.screens;

import util.HashUtils;
import app.bridge.ScreenComposablesKt;

public final class PaymentWebViewScreen extends Screen {
    public static final PaymentWebViewScreen INSTANCE;

    static {
        StringBuilder builder = new StringBuilder("payment_web_view_screen?");
        HashUtils.appendParams("arg_order_id", builder, ',', "arg_order_phone", ',');
        // These appends run after appendParams returns, so payment URL and carrier code follow
        // order id and phone in the route.
        INSTANCE = new PaymentWebViewScreen(
            "payment_web_view_screen",
            builder.append(ScreenComposablesKt.navArgPlaceholder("arg_payment_url"))
                .append(',')
                .append(ScreenComposablesKt.navArgPlaceholder("arg_carrier_code"))
                .toString(),
            2);
    }

    public PaymentWebViewScreen(String name, String route, int graph) {
        super(name, route, graph);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentWebViewScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -106430621;
    }

    @Override
    public final String toString() {
        return "PaymentWebViewScreen";
    }
}
