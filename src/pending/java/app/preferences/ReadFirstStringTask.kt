/*
 * Returns the saved delivery address from the preference store.
 */
package app.preferences

import config.FeatureFlags
import kotlinx.coroutines.coroutineScope

suspend fun readFirstStringTask(featureFlags: FeatureFlags) = coroutineScope {
    val preferenceStore = featureFlags.preferenceStore

    // Yields an empty string if nothing is stored.
    val deliveryAddress = preferenceStore.getString(PreferenceKeys.deliveryAddress)

    deliveryAddress
}
