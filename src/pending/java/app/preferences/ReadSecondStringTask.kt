/*
 * Returns the saved express order id, or an empty string if absent.
 */
package app.preferences

import config.FeatureFlags
import kotlinx.coroutines.coroutineScope

suspend fun readSecondStringTask(featureFlags: FeatureFlags) = coroutineScope {
    featureFlags.preferenceStore.getString(PreferenceKeys.expressOrderId)
}
