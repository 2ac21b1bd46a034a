package menu

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.text.AppColors
import app.text.AppTypography
import com.dralavel.com.R

/** Contents of the menu graph's destinations that need nothing from the graph (NavGraphLambda). */
object MenuComposableSingletons {
    /** "maintenance_mode_screen": shown while the server reports maintenance (MaintenanceScreenLambda). */
    val maintenanceScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { MaintenanceScreen() }

    /**
     * MenuScreen.route, the menu tab's start: its compiled content is not in the tree (no file renders
     * menu_screen, no view model backs it, and the lambda captures nothing from the graph), so the tab
     * shows its heading only.
     */
    val menuScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { MenuScreen() }
}

@Composable
private fun MenuScreen() {
    Column(
        modifier = Modifier.fillMaxSize().background(AppColors.background).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.menu), style = AppTypography.heading, color = AppColors.textPrimary)
    }
}

@Composable
private fun MaintenanceScreen() {
    Column(
        modifier = Modifier.fillMaxSize().background(AppColors.background).padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.maintenance_title), style = AppTypography.heading, color = AppColors.textPrimary, textAlign = TextAlign.Center)
        Text(stringResource(R.string.maintenance_message), style = AppTypography.body, color = AppColors.secondaryText, textAlign = TextAlign.Center)
    }
}
