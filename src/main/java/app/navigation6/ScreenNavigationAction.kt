/*
 * Maps a fixed index to one navigation call on the held NavHostController, for use as a
 * no-argument handler. Some indices pass a NavOptionsAction or NavigationActions constant as the
 * options builder, and others pass null. Back actions use either navigateUp or popBackStack. Any
 * index above 28 or below 0 opens saved_cards_screen.
 */
package app.navigation6

import app.navigation4.navigate
import androidx.navigation.NavHostController
import androidx.navigation.NavController

// Navigation action for a screen; actionIndex selects the destination or back action.
class ScreenNavigationAction(
    val navigator: NavHostController,
    val actionIndex: Int
) : Function0<Unit> {
    override operator fun invoke() {
        when (actionIndex) {
            0 -> navigator.navigate("home_screen", NavigationActions.navigateToHomeJ)
            1 -> navigator.navigate("home_screen", NavigationActions.navigateToHomeK)
            2 -> navigator.navigateUp()
            3 -> navigator.navigateUp()
            4 -> navigator.navigate("home_screen", NavigationActions.navigateToHomeL)
            // The builder is NavOptionsAction index 0, which pops to order_screen with
            // NavigationActions' pop options.
            5 -> navigator.navigate("order_screen", NavOptionsAction.OrderScreenNavigation)
            6 -> navigator.navigateUp()
            // Opens cancel_completed_screen while its builder pops back to profile_screen.
            7 -> navigator.navigate(
                "cancel_completed_screen",
                NavOptionsAction.ProfileScreenNavigation
            )

            8 -> navigator.navigate("home_screen", NavOptionsAction.HomeRouteNavigation)
            9 -> navigator.navigateUp()
            // Uses the one builder whose pop is inclusive, so cancel_completed_screen is removed
            // as order_screen opens.
            10 -> navigator.navigate(
                "order_screen",
                NavOptionsAction.CancelCompletedNavigation
            )

            11 -> navigator.navigate("home_screen", NavOptionsAction.HomeRouteNavigationAlt)
            12 -> navigator.popBackStack()
            13 -> navigator.navigate(
                "home_screen",
                NavOptionsAction.HomeRouteNavigationThird
            )

            14 -> navigator.popBackStack()
            15 -> navigator.navigate(
                "home_screen",
                NavOptionsAction.HomeRouteNavigationFourth
            )

            16 -> navigator.navigate("order_screen", null)
            // Indices 17 and 25 make identical calls, so changing the route for one index leaves
            // the other unchanged.
            17 -> navigator.navigate("track_order", null)
            18 -> navigator.popBackStack()
            19 -> navigator.navigate("home_screen", NavOptionsAction.HomeRouteNavigationFifth)
            20 -> navigator.popBackStack()
            21 -> navigator.navigate(
                "home_screen",
                NavOptionsAction.HomeRouteNavigationSixth
            )

            22 -> navigator.navigate("saved_address_screen", null)
            23 -> navigator.navigate("legal_policies_screen", null)
            24 -> navigator.navigate("our_showroom_screen", null)
            25 -> navigator.navigate("track_order", null)
            26 -> navigator.navigateUp()
            27 -> navigator.navigate("notification_screen_new", null)
            28 -> navigator.navigate("caldeza_details_screen", null)
            else -> navigator.navigate("saved_cards_screen", null)
        }
    }
}
