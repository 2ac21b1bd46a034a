package app.preferences

import config.FeatureFlags
import kotlinx.coroutines.coroutineScope

/**
 * Writes the same FIRST_NAME key that readThirdStringTask reads back.
 */
suspend fun setStringTask3(featureFlags: FeatureFlags, value: String) = coroutineScope {
    PreferenceKeys.FIRST_NAME.let { key ->
        featureFlags.preferenceStore.setString(key, value)
    }
}
