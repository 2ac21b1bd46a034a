/*
 * Decides where the splash screen leads. If checkForUpdate returns true, nothing else happens.
 * Otherwise, after a 1.5 second pause, it routes to maintenance, to authentication when the user
 * is neither logged in nor a guest, or to MainActivity with the splash intent, and then finishes
 * the splash activity.
 */
package app.splash2

import androidx.navigation.NavHostController
import app.bridge.AppBridge
import app.model3.ForceUpdateConfig
import app.ui.screens.AppScreens
import app.states.SplashUiState
import com.dralavel.com.activity.SplashActivity
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

class SplashNavigation(
    private val activity: SplashActivity,
    private val splashConfig: ForceUpdateConfig?,
    private val navController: NavHostController,
    private val userState: State<SplashUiState>,
) {
    suspend fun run() {
        if (activity.checkForUpdate(splashConfig))
            return

        // userState is read only after this pause, so any change made during it decides the route.
        delay(1500L)

        if (userState.value.isMaintenanceMode) {
            AppBridge.registerRoute(navController, "maintenance_mode_screen")
        } else if (!userState.value.isLoggedIn && !userState.value.isGuestUser) {
            AppScreens.navigateToAuthenticationCleared(activity)
        } else {
            AppScreens.navigateToMainActivityWithIntent(activity, activity.intent).also { activity.finish() }
        }
    }
}
