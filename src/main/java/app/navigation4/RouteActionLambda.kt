package app.navigation4

import androidx.navigation.NavHostController
import app.countrypicker.NavigateToMapScreen

/**
 * Callbacks of the address search and country picker destinations (NavDestinationLambda 27, 28); [index]
 * selects one. 0 and 1 leave the screen (navigateUp), 2 hands the picked country back to the map screen
 * below it (the map destinations read "arg_map_country_name" from their entry's saved state) and leaves.
 */
class RouteActionLambda(
    private val navController: NavHostController,
    private val index: Int,
) : () -> Unit, (Any?) -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }

    override fun invoke(value: Any?) {
        when (index) {
            2 -> {
                // The country picker's event: NavigateToMapScreen(picked country).
                val country = (value as NavigateToMapScreen).item
                navController.previousBackStackEntry?.savedStateHandle?.set("arg_map_country_name", country.countryName)
                navController.navigateUp()
            }
            else -> navController.navigateUp()
        }
    }
}
