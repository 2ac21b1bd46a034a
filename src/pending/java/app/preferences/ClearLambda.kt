/*
 * Reads the value saved under PreferenceKeys.isMukkafa, which isMukkafa(Boolean) writes.
 */
package app.preferences

import flags.FeatureFlags

suspend fun FeatureFlags.isMaintenance() = appDataStore.read(PreferenceKeys.isMukkafa)
