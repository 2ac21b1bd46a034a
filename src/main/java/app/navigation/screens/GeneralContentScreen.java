/*
 * Holds the single general-content destination. Its route is "general_content_screen?" plus the
 * content-type argument, added by appendLastParam. It is the only screen here created with graph
 * value 1. Any two instances are equal and share one constant hash.
 */
package app.navigation.screens;

import util.HashUtils;

public final class GeneralContentScreen extends Screen {
    public static final GeneralContentScreen INSTANCE = new GeneralContentScreen("general_content_screen",
            HashUtils.appendLastParam("arg_general_content_type", new StringBuilder("general_content_screen?")), 1);

    public GeneralContentScreen(String name, String route, int graph) {
        super(name, route, graph);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeneralContentScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -426728415;
    }

    @Override
    public final String toString() {
        return "GeneralContentScreen";
    }
}
