package app.preferences

import flags.FeatureFlags

/**
 * Returns the value stored under the isMaintenance key.
 */
suspend fun FeatureFlags.isLoginUser() = appDataStore.read(PreferenceKeys.isMaintenance)
