/*
 * Holds a settings-builder lambda that sets Remote Config's minimum fetch interval to 3600 seconds
 * (one hour) for callers to apply.
 */
package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

internal class FetchIntervalSettings {
    companion object {
        private const val DEFAULT_FETCH_INTERVAL_SECONDS = 3600L

        val DEFAULT_SETTINGS: (FirebaseRemoteConfigSettings.Builder) -> Unit = {
            it.setMinimumFetchIntervalInSeconds(DEFAULT_FETCH_INTERVAL_SECONDS)
        }
    }
}
