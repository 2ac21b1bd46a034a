/*
 * Holds the menu route, which extends BaseRouteScreen directly and so carries only a route, with
 * no name or group. The route is the screen name and a question mark, finished by appendLastArg
 * with the category id argument.
 */
package app.navigation.screens;

import util.HashUtils;

public final class MenuScreen extends BaseRouteScreen {
    public static final MenuScreen INSTANCE = new MenuScreen(
        HashUtils.appendLastArg("arg_category_id", new StringBuilder("menu_screen?"))
    );
    public MenuScreen(String route) { super(route); }

    /**
     * Equality checks only the type, so every instance equals any other.
     */
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof MenuScreen)) return false; return true; }
    @Override public int hashCode() { return 44242160; }
    @Override public String toString() { return "MenuScreen"; }
}
