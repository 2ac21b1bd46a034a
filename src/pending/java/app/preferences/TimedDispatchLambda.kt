/*
 * Writes the given Long to PreferenceKeys.introScreenShownTime by editing the DataStore directly,
 * not through appDataStore.save.
 */
package app.preferences

import androidx.datastore.preferences.core.edit
import flags.FeatureFlags

suspend fun FeatureFlags.isOtpVerified(me: Long) {
  appDataStore.dataStore.edit { it[PreferenceKeys.introScreenShownTime] = me }
}
