/*
 * Provides one-argument callbacks used as navigation option blocks and transition factories. Even
 * kinds 0–8 set inclusive on a PopUpToBuilder. Odd kinds 1–9 call popUpTo on a NavOptionsBuilder
 * and pass the shared instance of the kind just below as the inner block. Kinds 10 and above
 * ignore their argument and return a spring spec from NavTransitions.
 */
package app.navigation5

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.navigation.screens.GuestLoginScreen
import app.navigation.screens.LoginWithMobileScreen
import app.util.AppHelpers as NavTransitions

/**
 * Needed for the casts of NAV_n to PopUpToBuilder.() -> Unit in the popUpTo branches.
 */
@Suppress("UNCHECKED_CAST")
class NavBuilderLambda(private val kind: Int) : (Any?) -> Any? {
    /**
     * The popUpTo kinds read these instances only when invoked, not when constructed, so their
     * declaration order does not matter.
     */
    companion object {
        val NAV_0 = NavBuilderLambda(0)
        val NAV_1 = NavBuilderLambda(1)
        val NAV_2 = NavBuilderLambda(2)
        val NAV_3 = NavBuilderLambda(3)
        val NAV_4 = NavBuilderLambda(4)
        val NAV_5 = NavBuilderLambda(5)
        val NAV_6 = NavBuilderLambda(6)
        val NAV_7 = NavBuilderLambda(7)
        val NAV_8 = NavBuilderLambda(8)
        val NAV_9 = NavBuilderLambda(9)
        val NAV_10 = NavBuilderLambda(10)
        val NAV_11 = NavBuilderLambda(11)
        val NAV_12 = NavBuilderLambda(12)
        val NAV_13 = NavBuilderLambda(13)
        val NAV_14 = NavBuilderLambda(14)
        val NAV_15 = NavBuilderLambda(15)
        val NAV_16 = NavBuilderLambda(16)
        val NAV_17 = NavBuilderLambda(17)
        val NAV_18 = NavBuilderLambda(18)
    }

    /**
     * The argument must be of the type its kind casts to. Otherwise a ClassCastException is
     * thrown.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // With inclusive true, the target route is popped as well.
            0 -> (value as PopUpToBuilder).inclusive = true
            // Kinds 0–9 end by returning Unit, which fits the Unit-returning block type that NAV_0
            // is cast to.
            1 -> (value as NavOptionsBuilder).popUpTo(LoginWithMobileScreen.INSTANCE.route, NAV_0 as PopUpToBuilder.() -> Unit)
            2 -> (value as PopUpToBuilder).inclusive = false
            // This pops back to cart_screen and keeps cart_screen on the stack.
            3 -> (value as NavOptionsBuilder).popUpTo("cart_screen", NAV_2 as PopUpToBuilder.() -> Unit)
            4 -> (value as PopUpToBuilder).inclusive = false
            5 -> (value as NavOptionsBuilder).popUpTo(GuestLoginScreen.INSTANCE.route, NAV_4 as PopUpToBuilder.() -> Unit)
            6 -> (value as PopUpToBuilder).inclusive = false
            7 -> (value as NavOptionsBuilder).popUpTo(LoginWithMobileScreen.INSTANCE.route, NAV_6 as PopUpToBuilder.() -> Unit)
            8 -> (value as PopUpToBuilder).inclusive = true
            // This has the same effect as kind 1: pop to the mobile login route, inclusive.
            9 -> (value as NavOptionsBuilder).popUpTo(LoginWithMobileScreen.INSTANCE.route, NAV_8 as PopUpToBuilder.() -> Unit)
            // Transition lambdas of composable destinations
            10 -> return NavTransitions.floatSpring()
            // From 10 on, the spec type follows the pattern float, float, int, so 12, 15 and 18 or
            // higher give intSpring.
            11 -> return NavTransitions.floatSpring()
            12 -> return NavTransitions.intSpring()
            13 -> return NavTransitions.floatSpring()
            14 -> return NavTransitions.floatSpring()
            15 -> return NavTransitions.intSpring()
            16 -> return NavTransitions.floatSpring()
            17 -> return NavTransitions.floatSpring()
            else -> return NavTransitions.intSpring()
        }
        // Reached only by kinds 0–9.
        return Unit
    }
}
