/*
 * Stores a guest cart id under PreferenceKeys.GUEST_CART_ID, returning after DataStore persists
 * it.
 */
package app.preferences

import config.FeatureFlags
import kotlinx.coroutines.coroutineScope

suspend fun setStringTask4(featureFlags: FeatureFlags, value: String) = coroutineScope {
    featureFlags.preferenceStore.setString(PreferenceKeys.GUEST_CART_ID, value)
}
