package app.navigation4

import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composer

/**
 * Back stack entry content that does nothing; the index only tells the two instances apart.
 */
class NoOpBackStackAction(
    private val caseIndex: Int
) : (NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(backStackEntry: NavBackStackEntry, composer: Composer, value: Int) {
        // Both branches are empty, so neither the index nor the arguments change anything.
        if (0 == caseIndex) {
        } else {
        }
    }

    companion object {
        /**
         * Index 0 takes the if branch and index 1 the else branch, with the same empty result.
         */
        val BACK_STACK_NOOP: NoOpBackStackAction = NoOpBackStackAction(0)

        val BACK_STACK_IT_NOOP: NoOpBackStackAction = NoOpBackStackAction(1)
    }
}
