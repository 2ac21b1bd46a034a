/*
 * Returns the stored guest cart id, or an empty string when none is saved.
 */
package app.preferences

import config.FeatureFlags
import kotlinx.coroutines.coroutineScope

suspend fun readFourthStringTask(featureFlags: FeatureFlags) = coroutineScope {
    val guestCartId = featureFlags.preferenceStore.getString(PreferenceKeys.guestCartId)
    guestCartId
}
