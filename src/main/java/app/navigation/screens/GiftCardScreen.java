/*
 * Holds the single gift-card destination. The static block starts a builder with
 * "gift_card_screen?" and lets appendParams add wrap id and wrap items. appendLastParam then adds
 * wrap price and returns the finished route, which is stored with graph value 2. Equality ignores
 * everything but the type.
 */
package app.navigation.screens;

import util.HashUtils;

public final class GiftCardScreen extends Screen {
    public static final GiftCardScreen INSTANCE;

    static {
        StringBuilder builder = new StringBuilder("gift_card_screen?");
        HashUtils.appendParams("arg_wrap_id", builder, ',', "arg_wrap_items", ',');
        INSTANCE = new GiftCardScreen("gift_card_screen", HashUtils.appendLastParam("arg_wrap_price", builder), 2);
    }

    public GiftCardScreen(String name, String route, int graph) {
        super(name, route, graph);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GiftCardScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -878493232;
    }

    @Override
    public final String toString() {
        return "GiftCardScreen";
    }
}
