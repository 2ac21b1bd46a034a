/*
 * A zero-argument callback that runs one navigation step on the given controller, chosen by an
 * integer command code fixed at construction. Most codes simply pop the back stack. Others open
 * fixed routes such as the cart, home, brand list or compare screens, and a few restart
 * MainActivity instead. Home navigations pass option blocks from HomeNavigationAction or
 * HomeRouteOptions that shape the back stack, while the other navigations pass no options.
 */
package app.nav.routes

import app.navigation4.navigate
import androidx.navigation.NavHostController
import androidx.navigation.NavController
import app.bridge.formatNullableParam
import app.ui.screens.AppScreens
import app.navigation4.HomeRouteOptions
import app.screens.ScreenRoute
import app.text.StringUtils2
import kotlin.jvm.internal.Lambda

/**
 * The codes are positional contracts with callers: ScreenContentBuilder passes 4, 5, 6, 12 and 13,
 * so renumbering a branch silently changes what those buttons do.
 */
class NavigationCommand(private val navController: NavHostController, private val command: Int) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (command) {
            0, 1 -> navController.popBackStack()
            // Builds "cart_screen?" followed by a comma and each formatted parameter, then runs
            // the result through StringUtils2.formatRoute. Codes 2 and 15 tag the source as
            // PRODUCT, and code 5 tags it as HOME.
            2 -> {
                val args = arrayOf(formatNullableParam("PRODUCT", "arg_navigate_from"))
                val builder = StringBuilder("cart_screen?")
                for (arg in args) {
                    builder.append(",$arg")
                }
                navController.navigate(StringUtils2.formatRoute(builder.toString()), null)
            }
            // homeRouteSix pops up to HomeNavigation but keeps it, so the new home_screen lands
            // right above it instead of on top of the screens that were there.
            3 -> navController.navigate("home_screen", HomeNavigationAction.homeRouteSix)
            4 -> navController.popBackStack()
            5 -> {
                val args = arrayOf(formatNullableParam("HOME", "arg_navigate_from"))
                val builder = StringBuilder("cart_screen?")
                for (arg in args) {
                    builder.append(",$arg")
                }
                navController.navigate(StringUtils2.formatRoute(builder.toString()), null)
            }
            6 -> navController.navigate("home_screen", HomeNavigationAction.homeRouteFour)
            7 -> navController.popBackStack()
            8 -> navController.navigate(ScreenRoute.navTarget.route, null)
            9 -> navController.navigate("home_screen", HomeRouteOptions.primary)
            10 -> navController.popBackStack()
            11 -> navController.navigate("home_screen", HomeRouteOptions.secondary)
            12 -> navController.popBackStack()
            13 -> navController.navigate("shop_by_brand_screen", null)
            14 -> navController.popBackStack()
            15 -> {
                val args = arrayOf(formatNullableParam("PRODUCT", "arg_navigate_from"))
                val builder = StringBuilder("cart_screen?")
                for (arg in args) {
                    builder.append(",$arg")
                }
                navController.navigate(StringUtils2.formatRoute(builder.toString()), null)
            }
            16 -> navController.navigate("product_compare_screen", null)
            17 -> navController.navigate("home_screen", HomeRouteOptions.tertiary)
            18 -> navController.navigate("home_screen", null)
            19 -> navController.navigateUp()
            20, 21, 22 -> navController.popBackStack()
            // These codes restart MainActivity from the controller's context instead of navigating
        // (as app.navigation4.NavCallbackLambda 4 and 5 do).
            23, 24 -> AppScreens.navigateToMainActivityCleared(navController.context)
            25, 26 -> navController.popBackStack()
            27, 28 -> AppScreens.navigateToMainActivityCleared(navController.context)
            else -> navController.popBackStack()
        }
    }
}
