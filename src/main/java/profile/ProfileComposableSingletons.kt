package profile

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Contents of the profile graph's destinations that capture nothing from the graph
 * (NavGraphLambda). Nothing in the app navigates to "settings_screen" (the profile's settings
 * rows open "notification_settings_screen", "change_password_screen" ... themselves); its compiled
 * content is empty, like NavComposableLambda's.
 */
object ProfileComposableSingletons {
    /** "settings_screen". */
    val settingsScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {}
}
