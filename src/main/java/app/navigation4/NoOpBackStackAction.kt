package app.navigation4

import androidx.navigation.NavBackStackEntry as h_2
import androidx.compose.runtime.Composer as o_2

/**
 * Back stack entry content that does nothing; the index only tells the two instances apart.
 */
class NoOpBackStackAction(
    private val caseIndex: Int
) : (h_2, o_2, Int) -> Unit {
    override fun invoke(backStackEntry: h_2, composer: o_2, value: Int) {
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
