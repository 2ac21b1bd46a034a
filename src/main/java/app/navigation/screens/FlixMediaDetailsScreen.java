/*
 * Holds the single media-details destination. Its route comes from appendLastParam, applied to a
 * fresh builder holding "flix_media_screen?" with the one argument name flix_media_url, and it
 * uses graph value 3. Any two instances are equal and share a constant hash.
 */
package app.navigation.screens;

import util.HashUtils;

public final class FlixMediaDetailsScreen extends Screen {
    public static final FlixMediaDetailsScreen INSTANCE = new FlixMediaDetailsScreen("flix_media_screen",
            HashUtils.appendLastParam("flix_media_url", new StringBuilder("flix_media_screen?")), 3);

    public FlixMediaDetailsScreen(String name, String route, int graph) {
        super(name, route, graph);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlixMediaDetailsScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2097602971;
    }

    @Override
    public final String toString() {
        return "FlixMediaDetailsScreen";
    }
}
