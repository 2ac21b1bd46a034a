/*
 * Supplies reusable lambdas for Navigation-Compose calls, each instance choosing its behavior from
 * a fixed index. Option instances cast their argument to PopUpToBuilder and set inclusive.
 * Navigate instances cast theirs to NavOptionsBuilder and call popUpTo with a route and the option
 * instance one index lower, so each pair sits side by side in the companion. Indices 4, 5, 8 and
 * 14 return an AppHelpers factory result, index 13 does nothing, and every other path returns
 * Unit.
 */
package app.navigation4

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.navigation.screens.GuestLoginScreen
import app.util.AppHelpers

/**
 * Shared navigation blocks selected by [caseIndex]: popUpTo option blocks that set the
 * inclusive flag, navigate blocks that pop up to a route with one of those option blocks,
 * transition blocks for composable destinations, and an empty string callback.
 */
class NavigationBlock(
    private val caseIndex: Int
) : (Any?) -> Any? {
    /**
     * Casts value to the type the chosen branch expects, so passing the wrong builder type throws
     * ClassCastException. The unchecked casts of companion instances to (PopUpToBuilder) -> Unit
     * rely on this same dispatch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            // With inclusive = false, popUpTo removes only the entries above the named route and
            // leaves that route on the back stack.
            0 -> {
                (value as PopUpToBuilder).inclusive = false
            }
            // Pops to HomeNavigation using index 0's option block, so HomeNavigation stays and
            // everything above it is cleared.
            1 -> {
                (value as NavOptionsBuilder).popUpTo("HomeNavigation", HOME_NAV_DEFAULT as (PopUpToBuilder) -> Unit)
            }
            2 -> {
                (value as PopUpToBuilder).inclusive = false
            }
            3 -> {
                (value as NavOptionsBuilder).popUpTo("HomeNavigation", HOME_NAV_SECOND as (PopUpToBuilder) -> Unit)
            }
            4 -> {
                // Returns the factory's value instead of Unit, so callers using this index receive
                // whatever AppHelpers.floatSpring() produces.
                return AppHelpers.floatSpring()
            }
            5 -> {
                return AppHelpers.intSpring()
            }
            6 -> {
                (value as PopUpToBuilder).inclusive = false
            }
            7 -> {
                (value as NavOptionsBuilder).popUpTo("HomeNavigation", HOME_NAV_THIRD as (PopUpToBuilder) -> Unit)
            }
            8 -> {
                return AppHelpers.floatSpring()
            }
            9 -> {
                (value as PopUpToBuilder).inclusive = false
            }
            10 -> {
                (value as NavOptionsBuilder).popUpTo("cart_screen", CART_NAV_FIRST as (PopUpToBuilder) -> Unit)
            }
            11 -> {
                (value as PopUpToBuilder).inclusive = false
            }
            12 -> {
                (value as NavOptionsBuilder).popUpTo(GuestLoginScreen.INSTANCE.route, ROUTE_NAV_FIRST as (PopUpToBuilder) -> Unit)
            }
            // Index 13 ignores its argument and falls through to return Unit.
            13 -> {
            }
            14 -> {
                return AppHelpers.intSpring()
            }
            15 -> {
                (value as PopUpToBuilder).inclusive = false
            }
            16 -> {
                (value as NavOptionsBuilder).popUpTo("cart_screen", CART_NAV_SECOND as (PopUpToBuilder) -> Unit)
            }
            17 -> {
                (value as PopUpToBuilder).inclusive = false
            }
            18 -> {
                (value as NavOptionsBuilder).popUpTo("HomeNavigation", HOME_NAV_FOURTH as (PopUpToBuilder) -> Unit)
            }
            19 -> {
                (value as PopUpToBuilder).inclusive = false
            }
            20 -> {
                (value as NavOptionsBuilder).popUpTo("HomeNavigation", HOME_NAV_FIFTH as (PopUpToBuilder) -> Unit)
            }
            21 -> {
                (value as PopUpToBuilder).inclusive = false
            }
            22 -> {
                (value as NavOptionsBuilder).popUpTo("HomeNavigation", HOME_NAV_SIXTH as (PopUpToBuilder) -> Unit)
            }
            // This is the only option block that sets inclusive = true. Index 24 uses it, so
            // popUpTo("home_screen") also removes home_screen itself.
            23 -> {
                (value as PopUpToBuilder).inclusive = true
            }
            24 -> {
                (value as NavOptionsBuilder).popUpTo("home_screen", HOME_SCREEN_NAV as (PopUpToBuilder) -> Unit)
            }
            // Index 25 is the option block for the else branch. That branch handles index 26 and
            // also any index outside 0–25, so an unexpected index is treated as a
            // NavOptionsBuilder.
            25 -> {
                (value as PopUpToBuilder).inclusive = false
            }
            else -> {
                (value as NavOptionsBuilder).popUpTo("cart_screen", CART_NAV_THIRD as (PopUpToBuilder) -> Unit)
            }
        }
        // Every branch except 4, 5, 8 and 14 reaches this line, since those four return early.
        return Unit
    }

    /**
     * Indices 0 through 26 each have exactly one shared instance. Go by the index, not the name:
     * HOME_NAV_DEFAULT (0) is an option block, and POP_UP_TO_FIRST (1) is the navigate block that
     * uses it.
     */
    companion object {
        val HOME_NAV_DEFAULT: NavigationBlock = NavigationBlock(0)

        val POP_UP_TO_FIRST: NavigationBlock = NavigationBlock(1)

        val HOME_NAV_SECOND: NavigationBlock = NavigationBlock(2)

        val POP_UP_TO_SECOND: NavigationBlock = NavigationBlock(3)

        val COMPOSABLE_PRIMARY: NavigationBlock = NavigationBlock(4)

        val COMPOSABLE_SECONDARY: NavigationBlock = NavigationBlock(5)

        val HOME_NAV_THIRD: NavigationBlock = NavigationBlock(6)

        val POP_UP_TO_THIRD: NavigationBlock = NavigationBlock(7)

        val COMPOSABLE_TERTIARY: NavigationBlock = NavigationBlock(8)

        val CART_NAV_FIRST: NavigationBlock = NavigationBlock(9)

        val POP_UP_TO_FOURTH: NavigationBlock = NavigationBlock(10)

        val ROUTE_NAV_FIRST: NavigationBlock = NavigationBlock(11)

        val POP_UP_TO_FIFTH: NavigationBlock = NavigationBlock(12)

        val STRING_IT: NavigationBlock = NavigationBlock(13)

        val COMPOSABLE_QUATERNARY: NavigationBlock = NavigationBlock(14)

        val CART_NAV_SECOND: NavigationBlock = NavigationBlock(15)

        val POP_UP_TO_SIXTH: NavigationBlock = NavigationBlock(16)

        val HOME_NAV_FOURTH: NavigationBlock = NavigationBlock(17)

        val POP_UP_TO_SEVENTH: NavigationBlock = NavigationBlock(18)

        val HOME_NAV_FIFTH: NavigationBlock = NavigationBlock(19)

        val POP_UP_TO_EIGHTH: NavigationBlock = NavigationBlock(20)

        val HOME_NAV_SIXTH: NavigationBlock = NavigationBlock(21)

        val POP_UP_TO_NINTH: NavigationBlock = NavigationBlock(22)

        val HOME_SCREEN_NAV: NavigationBlock = NavigationBlock(23)

        val POP_UP_TO_TENTH: NavigationBlock = NavigationBlock(24)

        val CART_NAV_THIRD: NavigationBlock = NavigationBlock(25)

        val CART_NAV_FOURTH: NavigationBlock = NavigationBlock(26)
    }
}
