package app.splash2

import androidx.navigation.NavHostController as F_2
import app.bridge.AppBridge
import app.states.SplashUiState
import androidx.compose.runtime.State as e1_2

class MaintenanceModeCheck(
    private val navController: F_2,
    private val userState: e1_2<SplashUiState>,
) {
    suspend fun run() {
        // Does nothing unless maintenance mode is set. The route name must match the one used in
        // SplashNavigation.
        userState.takeIf { u -> u.value.isMaintenanceMode }?.let {
            AppBridge.registerRoute(navController, route = "maintenance_mode_screen")
        }
    }
}
