package navigation

import R.NavGraphLambda
import androidx.compose.foundation.layout.PaddingValues
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

/**
 * The graphs HomeNavigation's NavHost builds: NavGraphLambda's graph branch (home, category, cart,
 * profile and menu), with the arguments in the order HomeNavigation hands them on.
 */
fun HomeNavGraph(
    parentPaddingValues: PaddingValues,
    navHostController: NavHostController,
    isUserLoggedIn: Boolean,
    introSkipClicked: () -> Unit,
    confirmClicked: () -> Unit,
    isDebug: Boolean,
    onHideBottomNavigation: (Boolean) -> Unit,
    isForceUpdate: Boolean,
): NavGraphBuilder.() -> Unit = {
    NavGraphLambda(
        parentPaddingValues, navHostController, isUserLoggedIn, introSkipClicked, confirmClicked,
        isDebug, onHideBottomNavigation, isForceUpdate,
    ).invoke(this)
}
