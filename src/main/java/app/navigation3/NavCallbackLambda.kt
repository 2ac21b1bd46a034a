/*
 * Maps a fixed case id to one navigation step for a no-argument UI callback. Each invoke either
 * pops the NavHostController's back stack or navigates to a route, passing a NavOptionsLambda from
 * its companion, another options block or null. Callers build one instance per action, such as ids
 * 12 to 14 in AddressMapLambda and 15 to 19 in MapBackStackLambda. Any id outside 0 to 28,
 * negatives included, reaches the else branch, which repeats case 25.
 */
package app.navigation3

import app.navigation4.navigate
import androidx.navigation.NavHostController
import androidx.navigation.NavController
import app.bridge.formatNullableParam
import app.nav.routes.HomeNavigationAction
import app.navigation.screens.CheckoutScreen
import app.navigation.screens.GuestUserScreen
import app.text.StringUtils2
import kotlin.jvm.internal.Lambda

class NavCallbackLambda(
    @JvmField val navController: NavHostController,
    @JvmField val caseId: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Every navController.o call here passes an even-numbered NavOptionsLambda instance. Many
        // ids share a body, such as the plain navController.popBackStack() cases.
        when (caseId) {
            0 -> {
                val route =
                    CheckoutScreen.INSTANCE.buildQuery(
                        formatNullableParam("PICKUP_PERSON_DETAILS", "arg_navigate_from"),
                    )
                // addPopUpToRoute (id 0) pops to cart_screen with
                // NavigationActions.homeRatingRoute as its popUpTo block.
                navController.navigate(route, NavOptionsLambda.addPopUpToRoute)
            }
            // HOME_POP_UP_TO pops back to "HomeNavigation" and keeps it, because its popUpTo block
            // CART_POP_UP_TO sets inclusive to false; cases 3, 5, 8, 11 and 21 end the same way
            // through their own option pairs.
            1 -> navController.navigate("home_screen", NavOptionsLambda.HOME_POP_UP_TO)
            2 -> navController.popBackStack()
            3 -> navController.navigate("home_screen", NavOptionsLambda.HOME_POP_UP_TO_KEEP)
            4 -> navController.popBackStack()
            5 -> navController.navigate("home_screen", NavOptionsLambda.HOME_POP_UP_TO_ALT_TWO)
            6 -> navController.popBackStack()
            // Its popUpTo block sets inclusive to true, so the existing cart_screen is removed
            // before the new one is pushed.
            7 -> navController.navigate("cart_screen", NavOptionsLambda.CART_POP_UP_TO_INCLUSIVE)
            8 -> navController.navigate("home_screen", NavOptionsLambda.HOME_POP_UP_TO_CART)
            9 -> navController.popBackStack()
            10 -> {
                val route =
                    CheckoutScreen.INSTANCE.buildQuery(
                        formatNullableParam("PICKUP_PERSON_DETAILS", "arg_navigate_from"),
                    )
                // Same route as case 0, but it passes null options instead of addPopUpToRoute.
                navController.navigate(route, null)
            }
            11 -> navController.navigate("home_screen", NavOptionsLambda.HOME_POP_UP_TO_ORDER)
            12 -> navController.popBackStack()
            13 -> {
                val route =
                    CheckoutScreen.INSTANCE.buildQuery(
                        formatNullableParam("DELIVERY_ADDRESS", "arg_navigate_from"),
                    )
                // CART_POP_UP_TO_INCLUSIVE_TWO pops back to cart_screen and keeps it, since its
                // block (id 13) sets inclusive to false.
                navController.navigate(route, NavOptionsLambda.CART_POP_UP_TO_INCLUSIVE_TWO)
            }
            14 -> {
                val route =
                    GuestUserScreen.INSTANCE.buildQuery(
                        formatNullableParam("DELIVERY_ADDRESS", "arg_navigate_from"),
                    )
                navController.navigate(route, null)
            }
            15 -> navController.popBackStack()
            16 -> navController.navigate("delivery_address_search_screen?", null)
            // Its block (id 15) sets inclusive to true, so the current home_screen is popped too
            // before home_screen opens again.
            17 -> navController.navigate("home_screen", NavOptionsLambda.HOME_SCREEN_POP_UP_TO_INCLUSIVE)
            18 -> navController.navigate("country_pick_screen?", null)
            // The route here is CheckoutScreen.INSTANCE.title with no query arguments, unlike the
            // buildQuery routes in cases 0, 10 and 13.
            19 -> navController.navigate(CheckoutScreen.INSTANCE.title, NavOptionsLambda.CART_POP_UP_TO_RESULT)
            20 -> navController.popBackStack()
            21 -> navController.navigate("home_screen", NavOptionsLambda.HOME_POP_UP_TO_DEFAULT)
            22 -> navController.navigate("cart_screen", null)
            23 -> navController.navigate("wish_list", null)
            24 -> navController.popBackStack()
            25 -> {
                val args = arrayOf(formatNullableParam("PRODUCT", "arg_navigate_from"))
                // Each argument is appended after a comma, so with the one argument here the text
                // is "cart_screen?," followed by the formatted argument before it goes through
                // StringUtils2.formatRoute.
                val builder = StringBuilder("cart_screen?")
                for (arg in args) {
                    builder.append(",$arg")
                }
                val route = StringUtils2.formatRoute(builder.toString())
                navController.navigate(route, null)
            }
            26 -> navController.navigate("product_compare_screen", null)
            27 -> navController.navigate("home_screen", HomeNavigationAction.homeRouteTwo)
            28 -> navController.popBackStack()
            else -> {
                val args = arrayOf(formatNullableParam("PRODUCT", "arg_navigate_from"))
                val builder = StringBuilder("cart_screen?")
                for (arg in args) {
                    builder.append(",$arg")
                }
                val route = StringUtils2.formatRoute(builder.toString())
                navController.navigate(route, null)
            }
        }
    }
}
