package app.splash2

import android.view.SurfaceView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import app.comparisons.SnackbarHostContent
import app.onboarding.SplashScreen
import app.states.SplashUiState
import com.dralavel.com.activity.SplashActivity
import com.dralavel.main.splash.viewmodel.SplashViewModel
import theme.colors.CustomSnackbarHostState

// The splash's scaffold, out of the compiled-form grab-bag app/ui/catalog/ScreenContentLambda (kind 8) so that the
// splash builds while that file does not.

/**
 * The splash screen's scaffold: the shared snackbar host over the splash video and the first commit's splash graph
 * (SplashScreen, app/onboarding/SplashUi.kt), whose splash_screen page draws nothing over the video.
 */
@Composable
fun SplashScaffold(
    snackbarState: MutableState<CustomSnackbarHostState>,
    activity: SplashActivity,
    navigator: NavHostController,
    viewModelState: State<SplashUiState>,
) {
    Scaffold(snackbarHost = { SnackbarHostContent(snackbarState) }) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            SplashVideo(activity.splashViewModel)
            SplashScreen(navigator, activity.splashViewModel)
        }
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
