package app.splash2

import Rg.CoroutineScope
import Rg.launch
import app.text.AppTheme
import app.ui.catalog.ScreenContentLambda
import com.dralavel.com.activity.SplashActivity
import e0.Composer
import e0.ComposerImpl
import e0.e0_2
import e0.e1_2
import kotlin.jvm.internal.Lambda
import navigation.NavigationController
import theme.colors.SnackbarHost
import uistate.SplashUiState
import x0.x_2

/**
 * Composable body taking the composer and change flags; mode selects the body, and any value other
 * than 0 runs the splash body.
 */
class SplashContentLambda private constructor(
    val mode: Int,  // 0 = SnackbarHost, 1 = SplashContent
    val activity: SplashActivity,
    val viewModelState: e1_2<SplashUiState>,
    val coroutineScope: CoroutineScope,
    val navigator: NavigationController,
    val parentState: e0_2
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * This overload, with parentState first, yields mode 0; only the argument order tells it apart
     * from the one below.
     */
    constructor(
        parentState: e0_2,
        coroutineScope: CoroutineScope,
        activity: SplashActivity,
        navigator: NavigationController,
        viewModelState: e1_2<SplashUiState>
    ) : this(0, activity, viewModelState, coroutineScope, navigator, parentState)

    constructor(
        activity: SplashActivity,
        viewModelState: e1_2<SplashUiState>,
        coroutineScope: CoroutineScope,
        navigator: NavigationController,
        parentState: e0_2
    ) : this(1, activity, viewModelState, coroutineScope, navigator, parentState)

    override fun invoke(composer: Composer, changed: Int) {

        when (mode) {

            0 -> {
                // Nothing changed and the composer is skipping, so prior output is kept and the
                // body does not run.
                if ((changed and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val content = m0.b_2.c(
                        1354351133,
                        composer,
                        ScreenContentLambda(parentState, activity, navigator, viewModelState, 8)
                    )
                    SnackbarHost(parentState, coroutineScope, content, composer, 454)
                }
            }

            else -> {
                if ((changed and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Copied on every composition that is not skipped.
                    activity.isLoading.value = viewModelState.value.isLoading
                    activity.showDialog.value = viewModelState.value.showDialog

                    val forceUpdateConfig = viewModelState.value.forceUpdateConfig
                    // With no config, shouldNavigate keeps its old value and no navigation starts.
                    if (forceUpdateConfig != null) {
                        // Set before launch, so it already holds the config when the navigation
                        // block starts.
                        activity.shouldNavigate.value = forceUpdateConfig

                        coroutineScope.launch(
                            block = SplashNavigation(
                                activity = activity,
                                forceUpdateConfig = forceUpdateConfig,
                                navController = navigator,
                                viewModelState = viewModelState,
                                null
                            )
                        )
                    }

                    val color = x_2.h
                    // Its content is another SplashContentLambda built from the same five values.
                    AppTheme.ThemedContent(
                        false,
                        color,
                        false,
                        m0.b_2.c(
                            -997040952,
                            composer,
                            SplashContentLambda(
                                parentState = parentState,
                                coroutineScope = coroutineScope,
                                activity = activity,
                                navigator = navigator,
                                viewModelState = viewModelState
                            )
                        ),
                        composer,
                        3120,
                        5
                    )
                }
            }
        }
    }
}
