package app.navigation4

import app.nav.routes.HomeNavigationAction

/**
 * Option blocks of app/nav/routes/NavigationCommand's home_screen commands (9, 11, 17): like its
 * commands 3 and 6, each pops the back stack up to the HomeNavigation graph (kept) before home_screen.
 */
object HomeRouteOptions {
    val primary: HomeNavigationAction = HomeNavigationAction.homeRouteTwo
    val secondary: HomeNavigationAction = HomeNavigationAction.homeRouteSix
    val tertiary: HomeNavigationAction = HomeNavigationAction.homeRouteFour
}
