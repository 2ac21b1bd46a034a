/*
 * Draws the splash screen as an extension of SplashActivity, holding the view model's state, a
 * coroutine scope, a nav controller and a snackbar holder. Two effects fold the view model's event
 * streams into uiState, and SplashContentLambda then draws the result.
 */
package app.splash2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.compose.rememberNavController
import app.model3.ForceUpdateConfig
import com.dralavel.com.activity.SplashActivity
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import theme.colors.CustomSnackbarHostState

/**
 * The splash screen: the Remote Config result lands in the state (which starts the navigation),
 * the end of the splash video marks the state ready, and SplashContentLambda draws it.
 */
@Composable
fun SplashActivity.SplashContent() {
    val viewModel = splashViewModel
    val viewModelState = viewModel.uiState.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val navigator = rememberNavController()
    // remember keeps this one holder across recompositions.
    val snackbarHostState = remember { mutableStateOf(CustomSnackbarHostState(SnackbarHostState(), null)) }

    // Keyed on the view model, this effect starts once and restarts only when that instance
    // changes; each event must be a ForceUpdateConfig, or the cast throws.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { config ->
            viewModel.uiState.update { it.copy(forceUpdateConfig = config as ForceUpdateConfig) }
        }
    }
    LaunchedEffect(viewModel) {
        // The value is copied as it comes, so a false event sets isReady back to false.
        viewModel.uiEvents.receiveAsFlow().collect { ended ->
            viewModel.uiState.update { it.copy(isReady = ended as Boolean) }
        }
    }

    SplashContentLambda(this, viewModelState, coroutineScope, navigator, snackbarHostState).content()
}
