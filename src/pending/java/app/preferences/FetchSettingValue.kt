/*
 * Returns the stored onboardingShown boolean, typed only as Any?.
 */
package app.preferences

import app.data.FeatureFlags

class FetchSettingValue constructor(private val repository: FeatureFlags) {
    suspend operator fun invoke(): Any? = repository.store.getBoolean(PreferenceKeys.onboardingShown)
}
