package app.navigation6

import androidx.navigation.NavHostController as F_2
import androidx.navigation.NavController as p_2

// Navigation action for a screen; actionIndex selects the destination or back action.
class ScreenNavigationAction(
    val navigator: F_2,
    val actionIndex: Int
) : Function0<Unit> {
    override operator fun invoke() {
        // Indices above 28, and negative ones, fall to the else branch and open
        // saved_cards_screen, so an unlisted index still navigates instead of failing.
        when (actionIndex) {
            0 -> navigator.o("home_screen", NavigationActions.navigateToHomeJ)
            1 -> navigator.o("home_screen", NavigationActions.navigateToHomeK)
            2 -> navigator.r()
            3 -> navigator.r()
            4 -> navigator.o("home_screen", NavigationActions.navigateToHomeL)
            5 -> navigator.o("order_screen", NavOptionsAction.OrderScreenNavigation)
            6 -> navigator.r()
            // Options are picked by index, not by name: ProfileScreenNavigation pops up to
            // profile_screen while this branch opens cancel_completed_screen.
            7 -> navigator.o(
                "cancel_completed_screen",
                NavOptionsAction.ProfileScreenNavigation
            )

            8 -> navigator.o("home_screen", NavOptionsAction.HomeRouteNavigation)
            9 -> navigator.r()
            // CancelCompletedNavigation pops up to cancel_completed_screen while opening
            // order_screen.
            10 -> navigator.o(
                "order_screen",
                NavOptionsAction.CancelCompletedNavigation
            )

            11 -> navigator.o("home_screen", NavOptionsAction.HomeRouteNavigationAlt)
            12 -> navigator.q()
            13 -> navigator.o(
                "home_screen",
                NavOptionsAction.HomeRouteNavigationThird
            )

            14 -> navigator.q()
            15 -> navigator.o(
                "home_screen",
                NavOptionsAction.HomeRouteNavigationFourth
            )

            16 -> p_2.p(navigator, "order_screen", null, 6)
            17 -> p_2.p(navigator, "track_order", null, 6)
            18 -> navigator.q()
            19 -> navigator.o("home_screen", NavOptionsAction.HomeRouteNavigationFifth)
            20 -> navigator.q()
            21 -> navigator.o(
                "home_screen",
                NavOptionsAction.HomeRouteNavigationSixth
            )

            22 -> p_2.p(navigator, "saved_address_screen", null, 6)
            23 -> p_2.p(navigator, "legal_policies_screen", null, 6)
            24 -> p_2.p(navigator, "our_showroom_screen", null, 6)
            25 -> p_2.p(navigator, "track_order", null, 6)
            26 -> navigator.r()
            27 -> p_2.p(navigator, "notification_screen_new", null, 6)
            28 -> p_2.p(navigator, "caldeza_details_screen", null, 6)
            else -> p_2.p(navigator, "saved_cards_screen", null, 6)
        }
    }
}
