package app.preferences

import flags.FeatureFlags

/**
 * Returns the value stored under the isLoginUser key.
 */
suspend fun FeatureFlags.isLoginUser() = appDataStore.read(PreferenceKeys.isLoginUser)
