/*
 * Writes its constructor-held flag under onboardingShown; FetchSettingValue reads the same key
 * back.
 */
package app.preferences

import app.data.FeatureFlags

/**
 * Use case: Save a boolean setting.
 */
class SaveBooleanSetting constructor(
    private val repository: FeatureFlags,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        repository.store.setBoolean(
            PreferenceKeys.onboardingShown,
            enabled
        )
    }
}
