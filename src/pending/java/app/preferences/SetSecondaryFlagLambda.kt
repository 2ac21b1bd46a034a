/*
 * Stores the Boolean under PreferenceKeys.isMukkafa, the key isMaintenance reads.
 */
package app.preferences

import flags.FeatureFlags

suspend fun FeatureFlags.isMukkafa(me: Boolean) {
  appDataStore.save(PreferenceKeys.isMukkafa, me)
}
