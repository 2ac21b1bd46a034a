package app.screens

import app.navigation.screens.QueryBuilder

/**
 * The target of app/nav/routes/NavigationCommand's command 8, between its back (7) and home (9)
 * commands: the cart, as in the command group 4 (back), 5 (cart), 6 (home).
 */
object ScreenRoute {
    val navTarget: QueryBuilder = object : QueryBuilder("cart_screen", "cart_screen", 2) {}
}
