/*
 * Dispatches an action id, fixed at construction, to a navigation or activity action, and any id
 * outside 0 to 28 pops the back stack once. Ids 0 to 2 first remove a key from the saved state of
 * the previous back stack entry and then pop. As a result, the screen returned to no longer finds
 * the location or country that LocationPickerEntry and LocationPickerScreen read from their
 * current entry. Other ids pop, pop to the start destination, restart the main activity through
 * AppScreens, finish the hosting activity, or open fixed routes.
 */
package app.navigation4

import app.navigation4.NavigationRouteHandler as NavHandlerLambda
import app.ui.screens.AppScreens
import com.google.android.gms.maps.model.LatLng
import app.navigation.screens.CreateMukkafaScreen
import app.navigation.screens.LoginWithMobileScreen
import androidx.navigation.NavHostController

class NavCallbackLambda(private val navController: NavHostController, private val actionId: Int) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> {
                // The removal has to happen before popBackStack, while this entry is still the
                // previous one; after the pop it becomes the current entry that the map screens
                // read.
                navController.previousBackStackEntry?.let { entry ->
                    entry.savedStateHandle?.let { handle ->
                        val latLng = handle.remove<LatLng>("arg_map_lat_lng")
                    }
                }
                navController.popBackStack()
            }

            // Ids 1 and 2 behave the same: both drop only the country name and leave any stored
            // location in place.
            1 -> {
                navController.previousBackStackEntry?.let { entry ->
                    entry.savedStateHandle?.let { handle ->
                        val countryName = handle.remove<String>("arg_map_country_name")
                    }
                }
                navController.popBackStack()
            }

            2 -> {
                navController.previousBackStackEntry?.let { entry ->
                    entry.savedStateHandle?.let { handle ->
                        val countryName = handle.remove<String>("arg_map_country_name")
                    }
                }
                navController.popBackStack()
            }

            3 -> {
                // The safe call means nothing happens when findActivity returns null for the
                // context; id 16 behaves the same way.
                AppScreens.findActivity(navController.context)?.finish()
            }

            4 -> {
                AppScreens.navigateToMainActivityCleared(navController.context)
            }

            5 -> {
                AppScreens.navigateToMainActivityCleared(navController.context)
            }

            6 -> {
                navController.popBackStack()
            }

            7 -> {
                AppScreens.navigateToMainActivityCleared(navController.context)
            }

            8 -> {
                // A NavigationRouteHandler with id 17 is passed as navigate's second argument
                // together with the login route.
                navController.navigate(LoginWithMobileScreen.INSTANCE.route, NavHandlerLambda(navController, 17))
            }

            9 -> {
                navController.popBackStack()
            }

            10 -> {
                navController.popBackStack()
            }

            11 -> {
                navController.popBackStack()
            }

            12 -> {
                navController.popBackStack()
            }

            13 -> {
                navController.popBackStack()
            }

            14 -> {
                navController.popBackStack()
            }

            15 -> {
                AppScreens.navigateToMainActivityCleared(navController.context)
            }

            16 -> {
                AppScreens.findActivity(navController.context)?.finish()
            }

            17 -> {
                navController.navigate("forgot_password_screen")
            }

            18 -> {
                navController.navigate(CreateMukkafaScreen.INSTANCE.route)
            }

            19 -> {
                // Ids 19 and 23 both open caldeza_loyalty_screen with popUpToCart applied.
                navController.navigate("caldeza_loyalty_screen") { popUpToCart() }
            }

            20 -> {
                // Returns to the graph's start destination and keeps it, because inclusive is
                // false.
                navController.popBackStack(navController.graph.startDestinationId, false)
            }

            21 -> {
                navController.popBackStack()
            }

            22 -> {
                AppScreens.navigateToMainActivityCleared(navController.context)
            }

            23 -> {
                navController.navigate("caldeza_loyalty_screen") { popUpToCart() }
            }

            24 -> {
                navController.popBackStack()
            }

            25 -> {
                AppScreens.navigateToMainActivityCleared(navController.context)
            }

            26 -> {
                AppScreens.navigateToMainActivityCleared(navController.context)
            }

            27 -> {
                AppScreens.navigateToMainActivityCleared(navController.context)
            }

            28 -> {
                navController.navigate("caldeza_details_screen")
            }

            else -> {
                // Fallback for any id outside 0 to 28: a single pop.
                navController.popBackStack()
            }
        }
    }
}
