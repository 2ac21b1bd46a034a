package app.preferences

import config.FeatureFlags
import kotlinx.coroutines.coroutineScope

/**
 * Writes the same firstName key that readThirdStringTask reads back.
 */
suspend fun setStringTask3(featureFlags: FeatureFlags, value: String) = coroutineScope {
    PreferenceKeys.firstName.let { key ->
        featureFlags.preferenceStore.setString(key, value)
    }
}
