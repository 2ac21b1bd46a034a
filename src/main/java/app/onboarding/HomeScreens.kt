/*
 * Hosts the home screen's navigation in a NavHost that fills the area given by modifier, with the
 * routes and their callbacks supplied by HomeNavGraph.
 */
package app.onboarding

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import navigation.HomeNavGraph


/**
 * Keeps no state: the caller owns navHostController and every flag, and the start destination must
 * be a route that HomeNavGraph registers.
 */
@Composable
fun HomeNavigation(
    parentPaddingValues: PaddingValues,
    navHostController: NavHostController,
    isUserLoggedIn: Boolean,
    modifier: Modifier,
    onHideBottomNavigation: (Boolean) -> Unit,
    introSkipClicked: () -> Unit,
    confirmClicked: () -> Unit,
    isDebug: Boolean,
    isForceUpdate: Boolean
) {

    // Arguments to HomeNavGraph are positional and onHideBottomNavigation comes after isDebug, so
    // this order must follow that function's parameters, not this one's.
    NavHost(
        navController = navHostController,
        startDestination = "HomeNavigation",
        modifier = modifier.fillMaxSize(),
        builder = HomeNavGraph(
            parentPaddingValues,
            navHostController,
            isUserLoggedIn,
            introSkipClicked,
            confirmClicked,
            isDebug,
            onHideBottomNavigation,
            isForceUpdate
        )
    )

}
