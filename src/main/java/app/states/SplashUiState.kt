package app.states

import androidx.media3.exoplayer.ExoPlayer
import app.model3.ForceUpdateConfig

/**
 * What the splash screen shows and where it goes next. [forceUpdateConfig] arrives from Remote
 * Config and starts the navigation; [isReady] turns true when the splash video has ended.
 */
data class SplashUiState(
    val isUserInitialized: Boolean,
    val isLoggedIn: Boolean,
    val forceUpdateConfig: ForceUpdateConfig?,
    val player: ExoPlayer?,
    val isLoading: Boolean,
    val showDialog: Boolean,
    val isReady: Boolean,
    val isFirstTime: Boolean,
    val isGuestUser: Boolean,
    /** The stored maintenance flag (pref_key_is_maintenance), the last value SplashViewModel passes. */
    val isMaintenanceMode: Boolean,
)
