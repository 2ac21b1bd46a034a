/*
 * One lambda class whose variant number picks its behaviour: variants 0 and 1 return a float or
 * int spring from AppHelpers, and variants 2, 4 and 6 mark a PopUpToBuilder non-inclusive.
 * Variants 3, 5 and 7 tell a NavOptionsBuilder to pop up to "HomeNavigation", using the instance
 * for variant 2, 4 or 6 as the inner block. The companion keeps one shared instance per variant,
 * so callers such as NavigationCommand pass these straight to navigate.
 */
package app.nav.routes

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.util.AppHelpers
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class HomeNavigationAction(arity: Int, private val variant: Int) : Lambda<Any>(arity), Function1<Any?, Any> {
    companion object {
        @JvmField
        val composeHomeRoute: HomeNavigationAction = HomeNavigationAction(1, 0)

        @JvmField
        val composeAccountRoute: HomeNavigationAction = HomeNavigationAction(1, 1)

        @JvmField
        val homeRouteFour: HomeNavigationAction = HomeNavigationAction(1, 7)

        @JvmField
        val homeRouteFive: HomeNavigationAction = HomeNavigationAction(1, 6)

        @JvmField
        val homeRouteThree: HomeNavigationAction = HomeNavigationAction(1, 4)

        @JvmField
        val homeRouteSix: HomeNavigationAction = HomeNavigationAction(1, 5)

        @JvmField
        val homeRouteOne: HomeNavigationAction = HomeNavigationAction(1, 2)

        @JvmField
        val homeRouteTwo: HomeNavigationAction = HomeNavigationAction(1, 3)
    }


    override fun invoke(obj: Any?): Any {
        val arg = obj
        when (this.variant) {
            0 -> return AppHelpers.floatSpring()
            1 -> return AppHelpers.intSpring()
            // The argument must be a PopUpToBuilder or the cast throws. With inclusive false, the
            // HomeNavigation entry itself stays on the back stack.
            2, 4, 6 -> {
                (arg as PopUpToBuilder).inclusive = false
                return Unit
            }
            3 -> {
                (arg as NavOptionsBuilder).popUpTo("HomeNavigation", homeRouteOne as PopUpToBuilder.() -> Unit)
                return Unit
            }
            5 -> {
                (arg as NavOptionsBuilder).popUpTo("HomeNavigation", homeRouteThree as PopUpToBuilder.() -> Unit)
                return Unit
            }
            else -> {
                (arg as NavOptionsBuilder).popUpTo("HomeNavigation", homeRouteFive as PopUpToBuilder.() -> Unit)
                return Unit
            }
        }
    }
}
