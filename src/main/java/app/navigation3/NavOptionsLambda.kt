/*
 * Holds reusable navigation-option blocks, each an arity-1 function picked by case id, and the
 * companion names one instance per id from 0 to 20. An even id casts its argument to
 * NavOptionsBuilder and calls popUpTo with a route and a companion instance. That odd-numbered
 * instance then receives the PopUpToBuilder and only sets inclusive. The even instance is what a
 * navigate call takes, and the pair together decides where popping stops and whether that
 * destination is removed too.
 */
package app.navigation3

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import kotlin.jvm.internal.Lambda

class NavOptionsLambda(
    arity: Int,
    @JvmField val caseId: Int,
) : Lambda<Unit>(arity), Function1<Any?, Unit> {
    // Even cases configure the navigate options, odd cases configure the popUpTo options.
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                // Each branch casts without checking, so an argument of the other builder type
                // throws ClassCastException.
                val builder = p1 as NavOptionsBuilder
                // Unlike the other even ids, the popUpTo block here is
                // NavigationActions.homeRatingRoute rather than a companion instance.
                builder.popUpTo("cart_screen", NavigationActions.homeRatingRoute)
            }
            1 -> {
                val popUpTo = p1 as PopUpToBuilder
                popUpTo.inclusive = false
            }
            2 -> {
                val builder = p1 as NavOptionsBuilder
                // Example: HOME_POP_UP_TO (id 2) pops to "HomeNavigation" and runs CART_POP_UP_TO
                // (id 1) on the PopUpToBuilder, which keeps HomeNavigation on the stack.
                builder.popUpTo("HomeNavigation", CART_POP_UP_TO)
            }
            3 -> {
                val popUpTo = p1 as PopUpToBuilder
                popUpTo.inclusive = false
            }
            4 -> {
                val builder = p1 as NavOptionsBuilder
                builder.popUpTo("HomeNavigation", HOME_POP_UP_TO_CLEAR)
            }
            5 -> {
                val popUpTo = p1 as PopUpToBuilder
                popUpTo.inclusive = false
            }
            6 -> {
                val builder = p1 as NavOptionsBuilder
                builder.popUpTo("HomeNavigation", HOME_POP_UP_TO_ALT)
            }
            7 -> {
                val popUpTo = p1 as PopUpToBuilder
                // Only ids 7 and 15 set inclusive to true; ids 8 and 16 use them, so only those
                // two also pop their target route.
                popUpTo.inclusive = true
            }
            8 -> {
                val builder = p1 as NavOptionsBuilder
                builder.popUpTo("cart_screen", HOME_POP_UP_TO_HOME_SCREEN)
            }
            9 -> {
                val popUpTo = p1 as PopUpToBuilder
                popUpTo.inclusive = false
            }
            10 -> {
                val builder = p1 as NavOptionsBuilder
                builder.popUpTo("HomeNavigation", HOME_POP_UP_TO_INCLUSIVE)
            }
            11 -> {
                val popUpTo = p1 as PopUpToBuilder
                popUpTo.inclusive = false
            }
            12 -> {
                val builder = p1 as NavOptionsBuilder
                builder.popUpTo("HomeNavigation", HOME_POP_UP_TO_NESTED)
            }
            13 -> {
                val popUpTo = p1 as PopUpToBuilder
                popUpTo.inclusive = false
            }
            14 -> {
                val builder = p1 as NavOptionsBuilder
                builder.popUpTo("cart_screen", HOME_POP_UP_TO_PAYMENT)
            }
            15 -> {
                val popUpTo = p1 as PopUpToBuilder
                popUpTo.inclusive = true
            }
            16 -> {
                val builder = p1 as NavOptionsBuilder
                builder.popUpTo("home_screen", HOME_POP_UP_TO_ROOT)
            }
            17 -> {
                val popUpTo = p1 as PopUpToBuilder
                popUpTo.inclusive = false
            }
            18 -> {
                val builder = p1 as NavOptionsBuilder
                builder.popUpTo("cart_screen", HOME_POP_UP_TO_SEARCH)
            }
            19 -> {
                val popUpTo = p1 as PopUpToBuilder
                popUpTo.inclusive = false
            }
            else -> {
                val builder = p1 as NavOptionsBuilder
                // Id 20 and any unlisted id land here: pops to "HomeNavigation" with id 19, which
                // keeps it.
                builder.popUpTo("HomeNavigation", HOME_POP_UP_TO_COUNTRY)
            }
        }
    }

    /**
     * What each field does comes from its id, not its name: id n (even) pairs with id n minus 1,
     * for example HOME_POP_UP_TO_KEEP (4) runs HOME_POP_UP_TO_CLEAR (3).
     */
    companion object {
        @JvmField val addPopUpToRoute = NavOptionsLambda(1, 0)
        @JvmField val CART_POP_UP_TO = NavOptionsLambda(1, 1)
        @JvmField val HOME_POP_UP_TO = NavOptionsLambda(1, 2)
        @JvmField val HOME_POP_UP_TO_CLEAR = NavOptionsLambda(1, 3)
        @JvmField val HOME_POP_UP_TO_KEEP = NavOptionsLambda(1, 4)
        @JvmField val HOME_POP_UP_TO_ALT = NavOptionsLambda(1, 5)
        @JvmField val HOME_POP_UP_TO_ALT_TWO = NavOptionsLambda(1, 6)
        @JvmField val HOME_POP_UP_TO_HOME_SCREEN = NavOptionsLambda(1, 7)
        @JvmField val CART_POP_UP_TO_INCLUSIVE = NavOptionsLambda(1, 8)
        @JvmField val HOME_POP_UP_TO_INCLUSIVE = NavOptionsLambda(1, 9)
        @JvmField val HOME_POP_UP_TO_CART = NavOptionsLambda(1, 10)
        @JvmField val HOME_POP_UP_TO_NESTED = NavOptionsLambda(1, 11)
        @JvmField val HOME_POP_UP_TO_ORDER = NavOptionsLambda(1, 12)
        @JvmField val HOME_POP_UP_TO_PAYMENT = NavOptionsLambda(1, 13)
        @JvmField val CART_POP_UP_TO_INCLUSIVE_TWO = NavOptionsLambda(1, 14)
        @JvmField val HOME_POP_UP_TO_ROOT = NavOptionsLambda(1, 15)
        @JvmField val HOME_SCREEN_POP_UP_TO_INCLUSIVE = NavOptionsLambda(1, 16)
        @JvmField val HOME_POP_UP_TO_SEARCH = NavOptionsLambda(1, 17)
        @JvmField val CART_POP_UP_TO_RESULT = NavOptionsLambda(1, 18)
        @JvmField val HOME_POP_UP_TO_COUNTRY = NavOptionsLambda(1, 19)
        @JvmField val HOME_POP_UP_TO_DEFAULT = NavOptionsLambda(1, 20)
    }
}
