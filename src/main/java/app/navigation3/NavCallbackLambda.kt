package app.navigation3

import androidx.navigation.NavHostController as F_2
import androidx.navigation.NavController as p_2
import app.bridge.formatNullableParam
import app.nav.routes.HomeNavigationAction
import app.navigation.screens.CheckoutScreen
import app.navigation.screens.GuestUserScreen
import app.text.StringUtils2
import kotlin.jvm.internal.Lambda

/**
 * A no-argument callback chosen by caseId. AddressMapLambda uses ids 12 to 14 and
 * MapBackStackLambda uses 15 to 19, so renumbering a case changes what those screens do.
 */
class NavCallbackLambda(
    @JvmField val navController: F_2,
    @JvmField val caseId: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Every navController.o call here passes an even-numbered NavOptionsLambda instance. Many
        // ids share a body, such as the plain navController.q() cases.
        when (caseId) {
            // Cases 0 and 10 build the same checkout route, but only case 0 passes navigation
            // options.
            0 -> {
                val route =
                    CheckoutScreen.instance.buildQuery(
                        formatNullableParam("PICKUP_PERSON_DETAILS", "arg_navigate_from"),
                    )
                navController.o(route, NavOptionsLambda.addPopUpToRoute)
            }
            1 -> navController.o("home_screen", NavOptionsLambda.HOME_POP_UP_TO)
            2 -> navController.q()
            3 -> navController.o("home_screen", NavOptionsLambda.HOME_POP_UP_TO_KEEP)
            4 -> navController.q()
            5 -> navController.o("home_screen", NavOptionsLambda.HOME_POP_UP_TO_ALT_TWO)
            6 -> navController.q()
            7 -> navController.o("cart_screen", NavOptionsLambda.CART_POP_UP_TO_INCLUSIVE)
            8 -> navController.o("home_screen", NavOptionsLambda.HOME_POP_UP_TO_CART)
            9 -> navController.q()
            10 -> {
                val route =
                    CheckoutScreen.instance.buildQuery(
                        formatNullableParam("PICKUP_PERSON_DETAILS", "arg_navigate_from"),
                    )
                p_2.p(navController, route, null, 6)
            }
            11 -> navController.o("home_screen", NavOptionsLambda.HOME_POP_UP_TO_ORDER)
            12 -> navController.q()
            13 -> {
                val route =
                    CheckoutScreen.instance.buildQuery(
                        formatNullableParam("DELIVERY_ADDRESS", "arg_navigate_from"),
                    )
                navController.o(route, NavOptionsLambda.CART_POP_UP_TO_INCLUSIVE_TWO)
            }
            14 -> {
                val route =
                    GuestUserScreen.instance.buildQuery(
                        formatNullableParam("DELIVERY_ADDRESS", "arg_navigate_from"),
                    )
                p_2.p(navController, route, null, 6)
            }
            15 -> navController.q()
            16 -> p_2.p(navController, "delivery_address_search_screen?", null, 6)
            17 -> navController.o("home_screen", NavOptionsLambda.HOME_SCREEN_POP_UP_TO_INCLUSIVE)
            18 -> p_2.p(navController, "country_pick_screen?", null, 6)
            // The route here is CheckoutScreen.instance.title with no query arguments, unlike the
            // buildQuery routes in cases 0, 10 and 13.
            19 -> navController.o(CheckoutScreen.instance.title, NavOptionsLambda.CART_POP_UP_TO_RESULT)
            20 -> navController.q()
            21 -> navController.o("home_screen", NavOptionsLambda.HOME_POP_UP_TO_DEFAULT)
            22 -> p_2.p(navController, "cart_screen", null, 6)
            23 -> p_2.p(navController, "wish_list", null, 6)
            24 -> navController.q()
            // Cases 25 and else are identical. The cart route is assembled by hand, with each
            // argument appended after a comma, and is passed through StringUtils2.formatRoute
            // instead of buildQuery.
            25 -> {
                val args = arrayOf(formatNullableParam("PRODUCT", "arg_navigate_from"))
                val builder = StringBuilder("cart_screen?")
                for (arg in args) {
                    builder.append(",$arg")
                }
                val route = StringUtils2.formatRoute(builder.toString())
                p_2.p(navController, route, null, 6)
            }
            26 -> p_2.p(navController, "product_compare_screen", null, 6)
            27 -> navController.o("home_screen", HomeNavigationAction.homeRouteTwo)
            28 -> navController.q()
            else -> {
                val args = arrayOf(formatNullableParam("PRODUCT", "arg_navigate_from"))
                val builder = StringBuilder("cart_screen?")
                for (arg in args) {
                    builder.append(",$arg")
                }
                val route = StringUtils2.formatRoute(builder.toString())
                p_2.p(navController, route, null, 6)
            }
        }
    }
}
