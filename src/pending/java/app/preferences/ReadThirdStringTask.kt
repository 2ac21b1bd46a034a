/*
 * Returns the stored first name, which setStringTask3 writes, or an empty string.
 */
package app.preferences

import config.FeatureFlags
import kotlinx.coroutines.coroutineScope

suspend fun readThirdStringTask(featureFlags: FeatureFlags) = coroutineScope {
    PreferenceKeys.firstName.let { key ->
        featureFlags.preferenceStore.getString(key)
    }
}
