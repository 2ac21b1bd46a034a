/*
 * Builds the splash screen's Compose content as a two-argument function object whose mode picks
 * one of two renderings. Mode 1 copies view-model state into the activity, starts navigation once
 * a force-update config arrives, and themes a nested mode-0 instance. Mode 0 wraps the splash
 * scaffold in a snackbar host bound to the shared parentState. Both public constructors take the
 * same five values, and only their parameter order decides the mode.
 */
package app.splash2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import app.states.SplashUiState
import app.theme.ThemedContent
import com.dralavel.com.activity.SplashActivity
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.colors.CustomSnackbarHostState
import theme.colors.SnackbarHost

class SplashContentLambda private constructor(
    val mode: Int,  // 0 = SnackbarHost, 1 = SplashContent
    val activity: SplashActivity,
    val viewModelState: State<SplashUiState>,
    val coroutineScope: CoroutineScope,
    val navigator: NavHostController,
    val parentState: MutableState<*>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Parameters starting with parentState select mode 0, while the constructor below starts with
     * activity and selects mode 1.
     */
    constructor(
        parentState: MutableState<*>,
        coroutineScope: CoroutineScope,
        activity: SplashActivity,
        navigator: NavHostController,
        viewModelState: State<SplashUiState>
    ) : this(0, activity, viewModelState, coroutineScope, navigator, parentState)

    constructor(
        activity: SplashActivity,
        viewModelState: State<SplashUiState>,
        coroutineScope: CoroutineScope,
        navigator: NavHostController,
        parentState: MutableState<*>
    ) : this(1, activity, viewModelState, coroutineScope, navigator, parentState)

    /** This lambda as a composable, for setContent and for the outer mode. */
    val content: @Composable () -> Unit = { Content() }

    /**
     * Lets the object be called directly as a Function2 by passing the composer and changed bits
     * on to content through an unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {

        when (mode) {

            0 -> {
                // The generic cast is unchecked, so parentState must really hold a
                // CustomSnackbarHostState; a wrong type is not caught on this line.
                SnackbarHost(parentState as MutableState<CustomSnackbarHostState>, coroutineScope) {
                    SplashScaffold(parentState as MutableState<CustomSnackbarHostState>, activity, navigator, viewModelState)
                }
            }

            else -> {
                // Copied after every composition.
                val isLoading = viewModelState.value.isLoading
                val showDialog = viewModelState.value.showDialog
                SideEffect {
                    activity.isUpdateRequired.value = isLoading
                    activity.showUpdateDialog.value = showDialog
                }

                val forceUpdateConfig = viewModelState.value.forceUpdateConfig
                // With no config, updateInfoState keeps its old value and no navigation starts.
                if (forceUpdateConfig != null) {
                    // Keyed on the config, so the block runs again only when a different config
                    // arrives, not on every recomposition.
                    LaunchedEffect(forceUpdateConfig) {
                        activity.updateInfoState.value = forceUpdateConfig

                        // This is launched in the outer coroutineScope, not the effect's own
                        // scope, so navigation is not cancelled when the effect leaves composition
                        // or its key changes.
                        coroutineScope.launch {
                            SplashNavigation(activity, forceUpdateConfig, navigator, viewModelState).run()
                        }
                    }
                }

                val color = Color.Transparent
                // Each time this branch composes, a fresh mode-0 instance supplies the themed
                // body.
                ThemedContent(
                    false,
                    color,
                    false,
                    SplashContentLambda(
                        parentState,
                        coroutineScope,
                        activity,
                        navigator,
                        viewModelState
                    ).content
                )
            }
        }
    }
}
