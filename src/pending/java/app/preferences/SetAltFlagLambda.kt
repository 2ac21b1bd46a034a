/*
 * Saves the Boolean under PreferenceKeys.isLoginUser, the key isLoginUser reads back.
 */
package app.preferences

import flags.FeatureFlags

suspend fun FeatureFlags.setLoginUser(shouldCaptureClicks: Boolean) {
  appDataStore.save(PreferenceKeys.isLoginUser, shouldCaptureClicks)
}
