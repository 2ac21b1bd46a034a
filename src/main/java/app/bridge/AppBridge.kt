package app.bridge

import androidx.navigation.NavHostController

/**
 * The route registration (app.bridge.registerRoute) as the splash path calls it.
 */
object AppBridge {
    @JvmStatic
    fun registerRoute(navController: NavHostController, route: String) = app.bridge.registerRoute(navController, route)
}
