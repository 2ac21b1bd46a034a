/*
 * Suspend callback that reads the current UI state when called and, only in maintenance mode,
 * calls registerRoute for the maintenance screen on the held nav controller.
 */
package mainview.ui

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.bridge.registerRoute
import kotlinx.coroutines.CoroutineScope
import mainview.state.MainUiState

class MaintenanceScreenLambda(
    private val navigator: NavHostController,
    private val uiState: State<MainUiState>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (uiState.value.isMaintenanceMode) {
            registerRoute(navigator, "maintenance_mode_screen")
        }
    }
}
