/*
 * Runs one navigation step chosen by a fixed index, as a no-argument callback on the held
 * NavHostController. Indices 0 to 5 open a screen with null options. Higher indices either pop the
 * back stack or return to home_screen with a NavOptionsAction builder that pops to HomeNavigation
 * with inclusive set to false. Any index from 15 upward, or a negative one, takes the last home
 * route.
 */
package app.navigation6

import app.navigation4.navigate
import androidx.navigation.NavHostController
import androidx.navigation.NavController

// Shortcut navigation from profile-related screens; actionIndex selects the target.
class ScreenShortcutAction(
    val navigator: NavHostController,
    val actionIndex: Int
) : Function0<Unit> {
    override operator fun invoke() {
        when (actionIndex) {
            0 -> navigator.navigate("order_screen", null)
            1 -> navigator.navigate("my_coupons_screen", null)
            2 -> navigator.navigate("review_screen", null)
            3 -> navigator.navigate("edit_profile_screen", null)
            4 -> navigator.navigate("notification_settings_screen", null)
            5 -> navigator.navigate("wish_list", null)
            6 -> navigator.popBackStack()
            7 -> navigator.navigate(
                "home_screen",
                NavOptionsAction.HomeRouteNavigationSeventh
            )

            8 -> navigator.popBackStack()
            // The popBackStack indices, 6, 8, 9, 10, 12 and 14, make identical calls: each drops
            // the top back stack entry and ignores whether anything was popped.
            9 -> navigator.popBackStack()
            10 -> navigator.popBackStack()
            11 -> navigator.navigate(
                "home_screen",
                NavOptionsAction.HomeRouteNavigationEighth
            )

            12 -> navigator.popBackStack()
            13 -> navigator.navigate(
                "home_screen",
                NavOptionsAction.HomeRouteNavigationNinth
            )

            14 -> navigator.popBackStack()
            else -> navigator.navigate(
                "home_screen",
                NavOptionsAction.HomeRouteNavigationTenth
            )
        }
    }
}
