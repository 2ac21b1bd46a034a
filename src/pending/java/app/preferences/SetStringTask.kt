/*
 * Persists a delivery address under the key readFirstStringTask reads, suspending until DataStore
 * has written it.
 */
package app.preferences

import config.FeatureFlags
import kotlinx.coroutines.coroutineScope

suspend fun setStringTask(featureFlags: FeatureFlags, value: String) = coroutineScope {
    val preferenceStore = featureFlags.preferenceStore
    preferenceStore.setString(PreferenceKeys.deliveryAddress, value)
}
