/*
 * Composes the main screen: it collects the view model's UI state, keeps a navigation controller
 * and registers a Flutter method-channel handler on the state's engine. From the current route and
 * two state flags it derives a boolean, which it passes to both the bottom bar and the content
 * builder. It also forwards view-model events to CollectEvents. A Scaffold draws the bar, content
 * and snackbar host, and a dimmed panel with a spinner covers everything while a deeplink loads.
 */
package mainview.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.navigation.screens.BrandListScreen
import app.navigation.screens.PromotionScreen
import com.dralavel.com.navview.mainview.MainViewModel
import io.flutter.plugin.common.MethodChannel
import app.comparisons.SnackbarHostContent
import app.compose.CollectEvents
import theme.colors.CustomSnackbarHostState
import theme.colors.SnackbarHost
import app.ui.components.clickableNoRipple

@Composable
fun renderMainView(mainViewModel: MainViewModel, isContactCallLog: Boolean) {
    // The State holder, not just its value, is kept so the lambdas and event handler below read
    // the latest state when they run. Collection pauses while the lifecycle is below STARTED.
    val uiStateHolder = mainViewModel.uiState.collectAsStateWithLifecycle()
    val uiState by uiStateHolder
    val navController = rememberNavController()
    val all by navController.currentBackStackEntryAsState()
    val context = LocalContext.current
    val localView = LocalView.current
    val currentDestination = remember { mutableStateOf(true) }

    // This runs on each recomposition, building a channel on the current engine's messenger and
    // setting the handler again, so the handler follows a replaced flutterEngine.
    MethodChannel(
        uiState.flutterEngine.dartExecutor.binaryMessenger,
        "com.dralavel.delivery.tracker/getData",
    ).setMethodCallHandler(
        TrackerMethodCallHandler(22, mainViewModel, navController),
    )
    val currentRoute = all?.destination?.route
    // Only the listed routes can set the flag true, where it becomes isIntroScreenShown ||
    // isDeliveryAddressStored. For example, profile_screen with the intro not shown but an address
    // stored gives true. Any other route, or no back stack entry yet, gives false.
    when (currentRoute) {
        "home_screen",
        "category_screen",
        "search_screen?arg_search_query",
        "profile_screen",
        BrandListScreen.INSTANCE.route,
        PromotionScreen.INSTANCE.route,
            -> {
            currentDestination.value =
                uiState.isIntroScreenShown || uiState.isDeliveryAddressStored
        }

        else -> currentDestination.value = false
    }
    // Runs on first composition and whenever isIntroScreenShown changes, forcing the flag false
    // when it is false. The when block above recomputes the flag on the next recomposition.
    LaunchedEffect(uiState.isIntroScreenShown) {
        when (uiState.isIntroScreenShown) {
            false -> currentDestination.value = false
            true -> Unit
        }
    }

    // Same rule for isDeliveryAddressStored.
    LaunchedEffect(uiState.isDeliveryAddressStored) {
        when (uiState.isDeliveryAddressStored) {
            false -> currentDestination.value = false
            true -> Unit
        }
    }

    // remember takes the route only on first composition and falls back to HomeNavigation when no
    // back stack entry exists yet. Later route changes do not reset it here.
    val currentScreenOfMainView = remember { mutableStateOf(currentRoute ?: "HomeNavigation") }

    val snackbarHostState = remember { SnackbarHostState() }
    val customSnackbarHostState = remember { mutableStateOf(CustomSnackbarHostState(snackbarHostState, null)) }
    val coroutineScope = rememberCoroutineScope()

    // CitySelectedEvent gets the State holder rather than a snapshot, so it reads the current
    // state whenever an event arrives.
    CollectEvents(mainViewModel.events, CitySelectedEvent(17, navController, uiStateHolder))

    SnackbarHost(customSnackbarHostState, coroutineScope) {
        Box(modifier = Modifier.fillMaxSize()) {
            Scaffold(
                modifier = Modifier,
                bottomBar = {
                    ScreenContentLambda(currentDestination, currentScreenOfMainView, navController, uiStateHolder)
                },
                snackbarHost = { SnackbarHostContent(customSnackbarHostState) },
            ) { innerPadding ->
                MenuItemLambda(innerPadding, navController, uiStateHolder, currentDestination, mainViewModel, isContactCallLog)
            }

            // Dimmed loading overlay shown while a deeplink is being fetched.
            if (uiState.isGetDeeplinkLoading) {
                // As the later child of the full-size Box, this panel is drawn over the Scaffold,
                // and its no-op click handler gives the layer a click target.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.2f))
                        .clickableNoRipple(EmptyUnitLambda)
                ) {
                    Row(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(horizontal = 32.dp)
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp))
                            .background(Color.White)
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
                        Text(
                            "Loading...",
                            style = MaterialTheme.typography.bodyLarge.copy(color = Color.Black, fontSize = 14.sp),
                        )
                    }
                }
            }
        }
    }
}
