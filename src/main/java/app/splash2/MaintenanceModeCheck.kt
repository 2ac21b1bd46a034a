/*
 * Registers the maintenance_mode_screen route on the nav controller through AppBridge when the
 * splash state has isMaintenanceMode set; otherwise run does nothing.
 */
package app.splash2

import androidx.navigation.NavHostController
import app.bridge.AppBridge
import app.states.SplashUiState
import androidx.compose.runtime.State

class MaintenanceModeCheck(
    private val navController: NavHostController,
    private val userState: State<SplashUiState>,
) {
    suspend fun run() {
        userState.takeIf { u -> u.value.isMaintenanceMode }?.let {
            AppBridge.registerRoute(navController, route = "maintenance_mode_screen")
        }
    }
}
