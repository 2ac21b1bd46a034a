package mainview.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController
import androidx.compose.ui.Modifier
import app.onboarding.HomeNavigation
import com.dralavel.com.navview.mainview.MainViewModel
import mainview.state.FirstEvent
import mainview.state.MainUiState
import kotlinx.coroutines.flow.update

/**
 * Body of the shell's Scaffold: the first commit's HomeNavigation, the NavHost with the home,
 * category, cart, profile and menu graphs that NavGraphLambda builds, starting at the home graph
 * (the intro first on a first start).
 */
@Composable
fun MenuItemLambda(
    innerPadding: PaddingValues,
    navController: NavHostController,
    uiStateHolder: State<MainUiState>,
    currentDestination: MutableState<Boolean>,
    mainViewModel: MainViewModel,
    isContactCallLog: Boolean,
) {
    // The home start screen shows the home page once a delivery address is stored, else the
    // address map; confirming an address there stores it and refreshes the cart badge.
    // The graphs' pages reach the shell's cart refresh (MainViewActionLambda 0: FirstEvent) through LocalCartChanged.
    CompositionLocalProvider(LocalCartChanged provides remember(mainViewModel) { MainViewActionLambda(mainViewModel, 0) }) {
        HomeNavigation(
            innerPadding, navController, false, Modifier, {}, {},
            {
                mainViewModel.uiState.update { it.copy(isDeliveryAddressStored = true) }
                mainViewModel.handleEvent(FirstEvent)
            },
            uiStateHolder.value.isDeliveryAddressStored, false,
        )
    }
    // The maintenance screen opens once the graph exists and whenever the flag turns on.
    val maintenanceCheck = MaintenanceScreenLambda(navController, uiStateHolder)
    LaunchedEffect(uiStateHolder.value.isMaintenanceMode) { maintenanceCheck(this) }
    // A first start (no intro shown, no delivery address): the intro ("intro_screen") opens over the home page, and
    // IntroViewModel stores when; the bottom bar, which waits for the intro or an address (renderMainView), shows after it.
    LaunchedEffect(Unit) {
        mainViewModel.storedFlagsLoad.join()
        if (!uiStateHolder.value.isIntroScreenShown && !uiStateHolder.value.isDeliveryAddressStored) {
            navController.navigate("intro_screen")
            mainViewModel.uiState.update { it.copy(isIntroScreenShown = true) }
        }
    }
}

/**
 * The shell's cart refresh for a page whose job changed the cart behind the shell's back (an order placed): the
 * cart-count read (GetCartCount), which makes a new cart of the user's kind for one the server no longer knows.
 */
val LocalCartChanged = staticCompositionLocalOf<() -> Unit> { {} }
