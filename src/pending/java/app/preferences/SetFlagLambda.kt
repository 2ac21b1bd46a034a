/*
 * Writes the Boolean argument to PreferenceKeys.isGuest, the key isGuest reads.
 */
package app.preferences

import flags.FeatureFlags

suspend fun FeatureFlags.isFirstTime(me: Boolean) {
  appDataStore.save(PreferenceKeys.isGuest, me)
}
