package app.navigation5

import androidx.navigation.NavHostController

/** The guest order tracking destination's callbacks (NavDestinationLambda's default branch): [index] 8 leaves it, 9 goes home. */
class NavEventLambda(
    private val navController: NavHostController,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        if (index == 9) navController.navigate("home_screen") else navController.navigateUp()
    }
}
