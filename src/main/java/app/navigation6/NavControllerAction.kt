package app.navigation6

import androidx.navigation.NavHostController
import app.navigation4.popUpToCart

/**
 * Top-bar callbacks of the return-items screen (app/navigation5/ScreenBuilderLambda): [kind] 1
 * goes home (home_screen, the cart graph popped, as the other screens' home callbacks do), any
 * other kind goes up.
 */
class NavControllerAction(private val navController: NavHostController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> navController.navigate("home_screen") { popUpToCart() }
            else -> navController.navigateUp()
        }
    }
}
