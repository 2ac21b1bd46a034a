/*
 * A base type that only keeps the route string given at construction.
 */
package app.navigation.screens;

public abstract class BaseRouteScreen {

    public String route;

    public BaseRouteScreen(String route) {
        this.route = route;
    }
}
