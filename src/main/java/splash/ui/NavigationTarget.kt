package splash.ui

import androidx.navigation.NavHostController
import app.bridge.formatNullableParam
import app.navigation.screens.DeliveryAddressMapScreen
import app.navigation4.popUpToCart

/**
 * Navigation callbacks of the cart graph's screens (app/navigation3/NavDestinationLambda), chosen
 * by [index]; called with no argument or with one it doesn't need. 6 opens the payment methods,
 * 9 the saved cards, 12 the order list, 13 and 18 the cart, 17 the address form with the map for checkout over it;
 * 11, 24 and 26 go home with the cart graph popped; the others go back.
 */
class NavigationTarget(private val navController: NavHostController, private val index: Int) : () -> Unit, (Any?) -> Unit {

    override fun invoke(p1: Any?) = invoke()

    override fun invoke() {
        when (index) {
            6 -> navController.navigate("payment_method_screen")
            9 -> navController.navigate("saved_cards_screen")
            11, 24, 26 -> navController.navigate("home_screen") { popUpToCart() }
            12 -> navController.navigate("order_screen")
            13, 18 -> navController.navigate("cart_screen") { popUpToCart() }
            // The map over the delivery address form: Confirm hands the point back to the form beneath it.
            17 -> {
                app.navigation3.RouteLambda(navController, 0)("", "", "+974", "", 0)
                navController.navigate(DeliveryAddressMapScreen.INSTANCE.buildQuery(formatNullableParam("CHECKOUT", "arg_navigate_from")))
            }
            else -> navController.popBackStack()
        }
    }
}
