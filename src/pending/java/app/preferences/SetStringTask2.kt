/*
 * Stores the express order id that readSecondStringTask returns, suspending until written.
 */
package app.preferences

import config.FeatureFlags
import kotlinx.coroutines.coroutineScope

suspend fun setStringTask2(featureFlags: FeatureFlags, value: String) = coroutineScope {
    featureFlags.preferenceStore.setString(PreferenceKeys.expressOrderId, value)
}
