package app.bridge

import androidx.navigation.NavHostController

/**
 * Moves the splash screen's navigation to a route of its graph (e.g. "maintenance_mode_screen").
 */
object AppBridge {
    @JvmStatic
    fun registerRoute(navController: NavHostController, route: String) {
        navController.navigate(route)
    }
}
