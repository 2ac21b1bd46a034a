/*
 * Returns the stored intro screen time as a Long, or 0L when none is saved.
 */
package app.preferences

import config.FeatureFlags
import kotlinx.coroutines.coroutineScope

suspend fun readFifthStringTask(featureFlags: FeatureFlags) = coroutineScope {
    val preferenceStore = featureFlags.preferenceStore
    preferenceStore.getLong(PreferenceKeys.introScreenShownTime)
}
