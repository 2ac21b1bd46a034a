/*
 * Reads the value saved under PreferenceKeys.isGuest, which isFirstTime writes.
 */
package app.preferences

import flags.FeatureFlags

suspend fun FeatureFlags.isGuest() = appDataStore.read(PreferenceKeys.isGuest)
