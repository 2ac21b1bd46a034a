package app.navigation4

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/**
 * The app's navigation option blocks (NavOptionsAction, NavigationActions, HomeNavigationAction ...)
 * are compiled NavOptionsBuilder blocks merged into (Any?) -> Any classes; this hands one to
 * NavController.navigate(route, builder) as the block it is.
 */
@Suppress("UNCHECKED_CAST")
fun NavController.navigate(route: String, builder: Function1<*, *>) =
    navigate(route, builder as NavOptionsBuilder.() -> Unit)

/** Pops the back stack up to the cart screen ("cart_screen") before navigating. */
fun NavOptionsBuilder.popUpToCart() = popUpTo("cart_screen")
