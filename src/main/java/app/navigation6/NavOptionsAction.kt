/*
 * Supplies reusable option-builder lambdas for navigate(route, builder): each instance holds only
 * its fixed index, and invoke dispatches on it with a when. The instances work in pairs: one whose
 * receiver is a NavOptionsBuilder calls popUpTo with a fixed route and hands over its partner, and
 * the partner, whose receiver is a PopUpToBuilder, sets inclusive. The only state is the immutable
 * index, so a constant can be reused across any number of navigations.
 */
package app.navigation6

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.util.AppHelpers

// Navigation option builders: popUpTo targets and their inclusive flags.
class NavOptionsAction(val actionIndex: Int) : Function1<Any?, Any?> {
    /**
     * The receiver type depends on the index and a mismatch throws ClassCastException. Indices
     * 0–16 alternate NavOptionsBuilder (even) and PopUpToBuilder (odd). From 18 the parity flips, so PopUpToBuilder is even and NavOptionsBuilder
     * odd.
     */
    override operator fun invoke(receiver: Any?): Any? {
        // For example, HomeRouteNavigation (4) runs popUpTo("HomeNavigation", HomeRoutePopUp), and
        // the PopUpToBuilder then invokes HomeRoutePopUp (3), which sets inclusive to false;
        // CancelCompletedNavigation (6) reaches index 5 instead and sets it to true.
        when (actionIndex) {
            // Only index 0 takes its nested options from NavigationActions; every other NavOptionsBuilder branch
            // uses the NavOptionsAction constant one index below it.
            0 -> (receiver as NavOptionsBuilder).popUpTo("order_screen", NavigationActions.popUpToInclusiveDefault as PopUpToBuilder.() -> Unit)
            1 -> (receiver as PopUpToBuilder).inclusive = false
            2 -> (receiver as NavOptionsBuilder).popUpTo("profile_screen", NavOptionsAction.ProfileScreenPopUp as PopUpToBuilder.() -> Unit)
            3 -> (receiver as PopUpToBuilder).inclusive = false
            4 -> (receiver as NavOptionsBuilder).popUpTo("HomeNavigation", NavOptionsAction.HomeRoutePopUp as PopUpToBuilder.() -> Unit)
            // CancelCompletedPopUp is the only constant that sets a to true; all other PopUpToBuilder
            // branches set false.
            5 -> (receiver as PopUpToBuilder).inclusive = true
            6 -> (receiver as NavOptionsBuilder).popUpTo("cancel_completed_screen", NavOptionsAction.CancelCompletedPopUp as PopUpToBuilder.() -> Unit)
            7 -> (receiver as PopUpToBuilder).inclusive = false
            8 -> (receiver as NavOptionsBuilder).popUpTo("HomeNavigation", NavOptionsAction.HomeRoutePopUpAlt as PopUpToBuilder.() -> Unit)
            9 -> (receiver as PopUpToBuilder).inclusive = false
            10 -> (receiver as NavOptionsBuilder).popUpTo("HomeNavigation", NavOptionsAction.HomeRoutePopUpThird as PopUpToBuilder.() -> Unit)
            11 -> (receiver as PopUpToBuilder).inclusive = false
            12 -> (receiver as NavOptionsBuilder).popUpTo("HomeNavigation", NavOptionsAction.HomeRoutePopUpFourth as PopUpToBuilder.() -> Unit)
            13 -> (receiver as PopUpToBuilder).inclusive = false
            14 -> (receiver as NavOptionsBuilder).popUpTo("HomeNavigation", NavOptionsAction.HomeRoutePopUpFifth as PopUpToBuilder.() -> Unit)
            15 -> (receiver as PopUpToBuilder).inclusive = false
            16 -> (receiver as NavOptionsBuilder).popUpTo("HomeNavigation", NavOptionsAction.HomeRoutePopUpSixth as PopUpToBuilder.() -> Unit)
            // Index 17 ignores its receiver and returns whatever AppHelpers.intSpring() gives, so
            // it is the one branch whose result is not Unit; skipping this index is what shifts
            // the parity of the later indices.
            17 -> return AppHelpers.intSpring()
            18 -> (receiver as PopUpToBuilder).inclusive = false
            19 -> (receiver as NavOptionsBuilder).popUpTo("HomeNavigation", NavOptionsAction.HomeRoutePopUpSeventh as PopUpToBuilder.() -> Unit)
            20 -> (receiver as PopUpToBuilder).inclusive = false
            21 -> (receiver as NavOptionsBuilder).popUpTo("HomeNavigation", NavOptionsAction.HomeRoutePopUpEighth as PopUpToBuilder.() -> Unit)
            22 -> (receiver as PopUpToBuilder).inclusive = false
            23 -> (receiver as NavOptionsBuilder).popUpTo("HomeNavigation", NavOptionsAction.HomeRoutePopUpNinth as PopUpToBuilder.() -> Unit)
            // Index 24 is the last PopUpToBuilder branch; any unlisted index, such as 25, a larger
            // value or a negative one, falls to else and must receive a NavOptionsBuilder.
            24 -> (receiver as PopUpToBuilder).inclusive = false
            else -> (receiver as NavOptionsBuilder).popUpTo("HomeNavigation", NavOptionsAction.HomeRoutePopUpTenth as PopUpToBuilder.() -> Unit)
        }
        return Unit
    }

    companion object {
        @JvmField val OrderScreenNavigation = NavOptionsAction(0)
        @JvmField val ProfileScreenPopUp = NavOptionsAction(1)
        /**
         * ScreenNavigationAction passes this when opening cancel_completed_screen, so the pop
         * target, profile_screen, differs from the screen being opened.
         */
        @JvmField val ProfileScreenNavigation = NavOptionsAction(2)
        @JvmField val HomeRoutePopUp = NavOptionsAction(3)
        @JvmField val HomeRouteNavigation = NavOptionsAction(4)
        /**
         * The inclusive case: navigating with CancelCompletedNavigation also pops
         * cancel_completed_screen itself.
         */
        @JvmField val CancelCompletedPopUp = NavOptionsAction(5)
        @JvmField val CancelCompletedNavigation = NavOptionsAction(6)
        @JvmField val HomeRoutePopUpAlt = NavOptionsAction(7)
        @JvmField val HomeRouteNavigationAlt = NavOptionsAction(8)
        @JvmField val HomeRoutePopUpThird = NavOptionsAction(9)
        @JvmField val HomeRouteNavigationThird = NavOptionsAction(10)
        @JvmField val HomeRoutePopUpFourth = NavOptionsAction(11)
        @JvmField val HomeRouteNavigationFourth = NavOptionsAction(12)
        @JvmField val HomeRoutePopUpFifth = NavOptionsAction(13)
        @JvmField val HomeRouteNavigationFifth = NavOptionsAction(14)
        @JvmField val HomeRoutePopUpSixth = NavOptionsAction(15)
        @JvmField val HomeRouteNavigationSixth = NavOptionsAction(16)
        /**
         * Does not configure navigation at all, so passing it as a navigate option builder changes
         * no options.
         */
        @JvmField val ComposableTransition = NavOptionsAction(17)
        @JvmField val HomeRoutePopUpSeventh = NavOptionsAction(18)
        @JvmField val HomeRouteNavigationSeventh = NavOptionsAction(19)
        @JvmField val HomeRoutePopUpEighth = NavOptionsAction(20)
        @JvmField val HomeRouteNavigationEighth = NavOptionsAction(21)
        @JvmField val HomeRoutePopUpNinth = NavOptionsAction(22)
        @JvmField val HomeRouteNavigationNinth = NavOptionsAction(23)
        @JvmField val HomeRoutePopUpTenth = NavOptionsAction(24)
        @JvmField val HomeRouteNavigationTenth = NavOptionsAction(25)
    }
}
