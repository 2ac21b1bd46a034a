package app.navigation6

import androidx.navigation.NavHostController as F_2
import androidx.navigation.NavController as p_2

// Shortcut navigation from profile-related screens; actionIndex selects the target.
class ScreenShortcutAction(
    val navigator: F_2,
    val actionIndex: Int
) : Function0<Unit> {
    override operator fun invoke() {
        // Indices above 14 take the else branch and open home_screen with
        // HomeRouteNavigationTenth.
        when (actionIndex) {
            0 -> p_2.p(navigator, "order_screen", null, 6)
            1 -> p_2.p(navigator, "my_coupons_screen", null, 6)
            2 -> p_2.p(navigator, "review_screen", null, 6)
            3 -> p_2.p(navigator, "edit_profile_screen", null, 6)
            4 -> p_2.p(navigator, "notification_settings_screen", null, 6)
            5 -> p_2.p(navigator, "wish_list", null, 6)
            6 -> navigator.q()
            // Each home_screen branch passes its own NavOptionsAction constant. All of them pop up
            // to HomeNavigation with a set to false, so they differ only by instance.
            7 -> navigator.o(
                "home_screen",
                NavOptionsAction.HomeRouteNavigationSeventh
            )

            8 -> navigator.q()
            9 -> navigator.q()
            10 -> navigator.q()
            11 -> navigator.o(
                "home_screen",
                NavOptionsAction.HomeRouteNavigationEighth
            )

            12 -> navigator.q()
            13 -> navigator.o(
                "home_screen",
                NavOptionsAction.HomeRouteNavigationNinth
            )

            14 -> navigator.q()
            else -> navigator.o(
                "home_screen",
                NavOptionsAction.HomeRouteNavigationTenth
            )
        }
    }
}
