package splash.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController

/**
 * The system-back callback of the country picker destination (NavDestinationLambda 28, [index] 1): pops the
 * picker, but only while the destination's lifecycle owner is resumed, so that a second back press during the
 * exit transition does not pop the screen below as well.
 */
class CategoryViewState(
    private val navController: NavHostController,
    private val lifecycleOwner: LifecycleOwner,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            navController.popBackStack()
        }
    }
}
