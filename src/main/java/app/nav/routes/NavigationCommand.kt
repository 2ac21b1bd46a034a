package app.nav.routes

import androidx.navigation.NavHostController as F_2
import androidx.navigation.NavController as p_2
import app.bridge.formatNullableParam
import app.launch.ContextLauncher
import app.navigation4.HomeRouteOptions
import app.screens.ScreenRoute
import app.text.StringUtils2
import kotlin.jvm.internal.Lambda

/**
 * Behaviour is picked by command. Many codes share q(), and any code above 28 falls through to q()
 * as well.
 */
class NavigationCommand(private val navController: F_2, private val command: Int) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (command) {
            0, 1 -> navController.q()
            2 -> {
                val args = arrayOf(formatNullableParam("PRODUCT", "arg_navigate_from"))
                // Each argument is appended after a comma. With one argument the string becomes
                // "cart_screen?,<arg>" before formatRoute sees it.
                val builder = StringBuilder("cart_screen?")
                for (arg in args) {
                    builder.append(",$arg")
                }
                // Cases 2 and 15 build the same PRODUCT cart route. Case 5 differs only in passing
                // HOME.
                p_2.p(navController, StringUtils2.formatRoute(builder.toString()), null, 6)
            }
            // Codes 3, 6, 9, 11 and 17 all target home_screen and differ only in the option lambda
            // passed.
            3 -> navController.o("home_screen", HomeNavigationAction.homeRouteSix)
            4 -> navController.q()
            5 -> {
                val args = arrayOf(formatNullableParam("HOME", "arg_navigate_from"))
                val builder = StringBuilder("cart_screen?")
                for (arg in args) {
                    builder.append(",$arg")
                }
                p_2.p(navController, StringUtils2.formatRoute(builder.toString()), null, 6)
            }
            6 -> navController.o("home_screen", HomeNavigationAction.homeRouteFour)
            7 -> navController.q()
            8 -> p_2.p(navController, ScreenRoute.navTarget.route, null, 6)
            9 -> navController.o("home_screen", HomeRouteOptions.primary)
            10 -> navController.q()
            11 -> navController.o("home_screen", HomeRouteOptions.secondary)
            12 -> navController.q()
            13 -> p_2.p(navController, "shop_by_brand_screen", null, 6)
            14 -> navController.q()
            15 -> {
                val args = arrayOf(formatNullableParam("PRODUCT", "arg_navigate_from"))
                val builder = StringBuilder("cart_screen?")
                for (arg in args) {
                    builder.append(",$arg")
                }
                p_2.p(navController, StringUtils2.formatRoute(builder.toString()), null, 6)
            }
            16 -> p_2.p(navController, "product_compare_screen", null, 6)
            17 -> navController.o("home_screen", HomeRouteOptions.tertiary)
            18 -> p_2.p(navController, "home_screen", null, 6)
            19 -> navController.r()
            20, 21, 22 -> navController.q()
            // These codes hand the controller's a field to the launcher instead of navigating.
            23, 24 -> ContextLauncher.launch(navController.a)
            25, 26 -> navController.q()
            27, 28 -> ContextLauncher.launch(navController.a)
            else -> navController.q()
        }
    }
}
