package app.splash2

import android.view.SurfaceView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.comparisons.SnackbarHostContent
import app.states.SplashUiState
import com.dralavel.com.activity.SplashActivity
import com.dralavel.main.splash.viewmodel.SplashViewModel
import menu.MenuComposableSingletons
import theme.colors.CustomSnackbarHostState

// The splash's scaffold and its two destinations, out of the compiled-form grab-bag
// app/ui/catalog/ScreenContentLambda (kind 8) so that the splash builds while that file does not.

/** The splash screen's scaffold: the shared snackbar host over the splash graph. */
@Composable
fun SplashScaffold(
    snackbarState: MutableState<CustomSnackbarHostState>,
    activity: SplashActivity,
    navigator: NavHostController,
    viewModelState: State<SplashUiState>,
) {
    Scaffold(snackbarHost = { SnackbarHostContent(snackbarState) }) { padding ->
        SplashNavHost(activity, navigator, viewModelState, Modifier.padding(padding))
    }
}

/**
 * The splash graph: the splash video first; SplashNavigation moves to "maintenance_mode_screen"
 * while the server reports maintenance.
 */
@Composable
fun SplashNavHost(
    activity: SplashActivity,
    navigator: NavHostController,
    viewModelState: State<SplashUiState>,
    modifier: Modifier = Modifier,
) {
    NavHost(navController = navigator, startDestination = "splash_screen", modifier = modifier) {
        composable("splash_screen") { SplashVideo(activity.splashViewModel) }
        composable("maintenance_mode_screen", content = MenuComposableSingletons.maintenanceScreen)
    }
}

/** Shows the view model's splash video player (prepared in SplashViewModel) full screen. */
@Composable
fun SplashVideo(viewModel: SplashViewModel) {
    AndroidView(
        factory = { context -> SurfaceView(context).also { viewModel.player.setVideoSurfaceView(it) } },
        modifier = Modifier.fillMaxSize(),
    )
}
