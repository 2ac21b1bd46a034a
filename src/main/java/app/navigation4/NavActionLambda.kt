/*
 * Maps an integer action id, fixed at construction, to one navigation step on the given
 * controller, so one class can stand in for many different no-argument callbacks. The when block
 * covers ids 0 to 28, and any other id, negative ones included, falls to the else branch and opens
 * the checkout route. Many ids share a target: 1 and 5 both open cart_screen; 4, 9, 21 and 25 each
 * pop once; and 17, 22, 24 and 27 all open home_screen with popUpToCart. A caller's id therefore
 * selects a behaviour by number, not by a unique meaning.
 */
package app.navigation4

import app.ui.screens.AppScreens
import app.navigation.screens.CheckoutScreen
import app.navigation.screens.GuestLoginScreen
import app.navigation.screens.LoginWithMobileScreen
import navargs.RouteArgs
import androidx.navigation.NavHostController
import app.text.StringUtils2

class NavActionLambda(private val navController: NavHostController, private val actionId: Int) : () -> Unit {

    override fun invoke() {
        when (actionId) {
            0 -> {
                // Ids 0 and 6 hand off to AppScreens.navigateToMainActivityCleared with the
                // controller's context instead of navigating within this graph.
                AppScreens.navigateToMainActivityCleared(navController.context)
            }
            1 -> {
                navController.navigate("cart_screen")
            }
            2 -> {
                navController.navigate("forgot_password_screen")
            }
            3 -> {
                // Pops back to the graph's start destination and keeps it on the stack, because
                // inclusive is false.
                navController.popBackStack(navController.graph.startDestinationId, false)
            }
            4 -> {
                navController.popBackStack()
            }
            5 -> {
                navController.navigate("cart_screen")
            }
            6 -> {
                AppScreens.navigateToMainActivityCleared(navController.context)
            }
            7 -> {
                navController.navigate(LoginWithMobileScreen.INSTANCE.route)
            }
            8 -> {
                navController.navigate("caldeza_details_screen")
            }
            9 -> {
                navController.popBackStack()
            }
            10 -> {
                navController.navigate("delivery_address_search_screen?")
            }
            11 -> {
                navController.navigate("country_pick_screen?")
            }
            12 -> {
                navController.navigate(CheckoutScreen.INSTANCE.route) { popUpToCart() }
            }
            13 -> {
                navController.navigate("shop_by_brand_screen")
            }
            14 -> {
                navController.navigate("new_home_screen")
            }
            15 -> {
                // Cart route carrying the screen it was opened from
                val args = arrayOf(RouteArgs.argument("HOME", "arg_navigate_from"))
                val builder = StringBuilder("cart_screen?")
                for (arg in args) {
                    builder.append(",$arg")
                }
                navController.navigate(StringUtils2.normalizeRoute(builder.toString()))
            }
            16 -> {
                navController.navigate("express_delivery_screen")
            }
            17 -> {
                navController.navigate("home_screen") { popUpToCart() }
            }
            18 -> {
                // Ids 18 and 23 use navigateUp, while the other back actions use popBackStack.
                navController.navigateUp()
            }
            19 -> {
                // Cart route carrying the screen it was opened from
                val args = arrayOf(RouteArgs.argument("PRODUCT", "arg_navigate_from"))
                val builder = StringBuilder("cart_screen?")
                for (arg in args) {
                    builder.append(",$arg")
                }
                navController.navigate(StringUtils2.normalizeRoute(builder.toString()))
            }
            20 -> {
                navController.navigate(GuestLoginScreen.INSTANCE.route)
            }
            21 -> {
                navController.popBackStack()
            }
            22 -> {
                navController.navigate("home_screen") { popUpToCart() }
            }
            23 -> {
                navController.navigateUp()
            }
            24 -> {
                navController.navigate("home_screen") { popUpToCart() }
            }
            25 -> {
                navController.popBackStack()
            }
            26 -> {
                navController.navigate("delivery_address_search_screen?")
            }
            27 -> {
                navController.navigate("home_screen") { popUpToCart() }
            }
            28 -> {
                navController.navigate("country_pick_screen?")
            }
            else -> {
                // Reached by any id outside 0 to 28.
                navController.navigate(CheckoutScreen.INSTANCE.route) { popUpToCart() }
            }
        }
    }
}
