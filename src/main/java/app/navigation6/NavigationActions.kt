/*
 * Supplies the lambdas that configure back-stack popping, as one class keyed by an integer instead
 * of one class per lambda. Each instance is a Function1 whose invoke casts its receiver according
 * to its id. Block ids set PopUpToBuilder.inclusive. Route ids call NavOptionsBuilder.popUpTo with
 * a route and one of the companion's block instances. Id 20 returns AppHelpers.floatSpring() for a
 * transition scope. Only the id stored at construction decides what an instance does.
 */
package app.navigation6

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.util.AppHelpers
import androidx.compose.animation.AnimatedContentTransitionScope

/** Navigation option blocks; [actionId] selects which one runs. */
class NavigationActions(private val actionId: Int) : Function1<Any, Any> {
    /**
     * Returns Unit for every id except 20, whose value goes back to the caller. A receiver of the
     * wrong type for the id throws ClassCastException, so each instance may only be invoked with
     * the builder type its branch casts to.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any): Any {
        // Ids mostly come in pairs. A block id sets a on an PopUpToBuilder, and the id after it calls NavOptionsBuilder.b
        // with a route plus that block. For example, id 3 passes "HomeNavigation" with
        // popUpToExclusive (id 2), which sets a = false.
        when (actionId) {
            // Block for id 1. With inclusive = true, popUpTo removes "profile_screen" itself as
            // well as everything above it.
            0 -> {
                val options = receiver as PopUpToBuilder
                options.inclusive = true
            }
            1 -> {
                val options = receiver as NavOptionsBuilder
                // The companion instance is a Function1<Any, Any>. The cast to (PopUpToBuilder) ->
                // Unit succeeds at runtime because generic types are erased, and the Unit it
                // returns matches what popUpTo expects.
                options.popUpTo("profile_screen", popUpToInclusive as (PopUpToBuilder) -> Unit)
            }
            2 -> {
                val options = receiver as PopUpToBuilder
                options.inclusive = false
            }
            3 -> {
                val options = receiver as NavOptionsBuilder
                options.popUpTo("HomeNavigation", popUpToExclusive as (PopUpToBuilder) -> Unit)
            }
            // From here to id 19 the pattern repeats. Each even id clears inclusive, and the odd
            // id after it pops to "HomeNavigation" with that block, so "HomeNavigation" itself
            // stays on the stack.
            4 -> {
                val options = receiver as PopUpToBuilder
                options.inclusive = false
            }
            5 -> {
                val options = receiver as NavOptionsBuilder
                options.popUpTo("HomeNavigation", popUpToExclusiveB as (PopUpToBuilder) -> Unit)
            }
            6 -> {
                val options = receiver as PopUpToBuilder
                options.inclusive = false
            }
            7 -> {
                val options = receiver as NavOptionsBuilder
                options.popUpTo("HomeNavigation", popUpToExclusiveC as (PopUpToBuilder) -> Unit)
            }
            8 -> {
                val options = receiver as PopUpToBuilder
                options.inclusive = false
            }
            9 -> {
                val options = receiver as NavOptionsBuilder
                options.popUpTo("HomeNavigation", popUpToExclusiveD as (PopUpToBuilder) -> Unit)
            }
            10 -> {
                val options = receiver as PopUpToBuilder
                options.inclusive = false
            }
            11 -> {
                val options = receiver as NavOptionsBuilder
                options.popUpTo("HomeNavigation", popUpToExclusiveE as (PopUpToBuilder) -> Unit)
            }
            12 -> {
                val options = receiver as PopUpToBuilder
                options.inclusive = false
            }
            13 -> {
                val options = receiver as NavOptionsBuilder
                options.popUpTo("HomeNavigation", popUpToExclusiveF as (PopUpToBuilder) -> Unit)
            }
            14 -> {
                val options = receiver as PopUpToBuilder
                options.inclusive = false
            }
            15 -> {
                val options = receiver as NavOptionsBuilder
                options.popUpTo("HomeNavigation", popUpToExclusiveG as (PopUpToBuilder) -> Unit)
            }
            16 -> {
                val options = receiver as PopUpToBuilder
                options.inclusive = false
            }
            17 -> {
                val options = receiver as NavOptionsBuilder
                options.popUpTo("HomeNavigation", popUpToExclusiveH as (PopUpToBuilder) -> Unit)
            }
            18 -> {
                val options = receiver as PopUpToBuilder
                options.inclusive = false
            }
            19 -> {
                val options = receiver as NavOptionsBuilder
                options.popUpTo("HomeNavigation", popUpToExclusiveI as (PopUpToBuilder) -> Unit)
            }
            // Id 20 breaks the pairing. It uses the receiver only for the cast and returns
            // AppHelpers.floatSpring() instead of Unit. From here on, block ids are odd and route
            // ids even.
            20 -> {
                val scope = receiver as AnimatedContentTransitionScope<*>
                return AppHelpers.floatSpring()
            }
            21 -> {
                val options = receiver as PopUpToBuilder
                options.inclusive = true
            }
            22 -> {
                val options = receiver as NavOptionsBuilder
                // Worked case: id 22 pops to "order_screen" with id 21, which sets inclusive =
                // true, so "order_screen" is removed too. The pairs 23/24 to 27/28 return to the
                // exclusive "HomeNavigation" form.
                options.popUpTo("order_screen", popUpToInclusiveOrder as (PopUpToBuilder) -> Unit)
            }
            23 -> {
                val options = receiver as PopUpToBuilder
                options.inclusive = false
            }
            24 -> {
                val options = receiver as NavOptionsBuilder
                options.popUpTo("HomeNavigation", popUpToExclusiveJ as (PopUpToBuilder) -> Unit)
            }
            25 -> {
                val options = receiver as PopUpToBuilder
                options.inclusive = false
            }
            26 -> {
                val options = receiver as NavOptionsBuilder
                options.popUpTo("HomeNavigation", popUpToExclusiveK as (PopUpToBuilder) -> Unit)
            }
            27 -> {
                val options = receiver as PopUpToBuilder
                options.inclusive = false
            }
            28 -> {
                val options = receiver as NavOptionsBuilder
                options.popUpTo("HomeNavigation", popUpToExclusiveL as (PopUpToBuilder) -> Unit)
            }
            else -> {
                // Reached by id 29 (popUpToInclusiveDefault) and by any id outside 0..28. An
                // unknown id therefore acts as an inclusive block, and it throws if its receiver
                // is a NavOptionsBuilder.
                val options = receiver as PopUpToBuilder
                options.inclusive = true
            }
        }
        return Unit
    }

    /**
     * Each constructor argument must match a when branch above. Renumbering one side alone changes
     * which block a route action passes to NavOptionsBuilder.b.
     */
    companion object {
        /**
         * Route branches pass these shared instances to popUpTo, so every call with the same id
         * reuses the same block object.
         */
        val popUpToInclusive = NavigationActions(0)
        val navigateToProfile = NavigationActions(1)
        val popUpToExclusive = NavigationActions(2)
        val navigateToHomeA = NavigationActions(3)
        val popUpToExclusiveB = NavigationActions(4)
        val navigateToHomeB = NavigationActions(5)
        val popUpToExclusiveC = NavigationActions(6)
        val navigateToHomeC = NavigationActions(7)
        val popUpToExclusiveD = NavigationActions(8)
        val navigateToHomeD = NavigationActions(9)
        val popUpToExclusiveE = NavigationActions(10)
        val navigateToHomeE = NavigationActions(11)
        val popUpToExclusiveF = NavigationActions(12)
        val navigateToHomeF = NavigationActions(13)
        val popUpToExclusiveG = NavigationActions(14)
        val navigateToHomeG = NavigationActions(15)
        val popUpToExclusiveH = NavigationActions(16)
        val navigateToHomeH = NavigationActions(17)
        val popUpToExclusiveI = NavigationActions(18)
        val navigateToHomeI = NavigationActions(19)
        /**
         * The only instance whose invoke returns a value other than Unit. It expects an
         * AnimatedContentTransitionScope receiver.
         */
        val composableRoute = NavigationActions(20)
        /**
         * The id 22 branch passes this block, making the pop to "order_screen" inclusive.
         */
        val popUpToInclusiveOrder = NavigationActions(21)
        val navigateToOrder = NavigationActions(22)
        val popUpToExclusiveJ = NavigationActions(23)
        val navigateToHomeJ = NavigationActions(24)
        val popUpToExclusiveK = NavigationActions(25)
        val navigateToHomeK = NavigationActions(26)
        val popUpToExclusiveL = NavigationActions(27)
        val navigateToHomeL = NavigationActions(28)
        /**
         * No branch matches 29, so this instance relies on the else branch to set inclusive =
         * true.
         */
        val popUpToInclusiveDefault = NavigationActions(29)
    }
}
