/*
 * Writes its constructor-held text under lastName; FetchSettingRange reads the same key back.
 */
package app.preferences

import app.data.FeatureFlags

class SaveStringSettingAlt constructor(
    private val repository: FeatureFlags,
    private val text: String
) {
    suspend operator fun invoke() {
        repository.store.setString(
            PreferenceKeys.lastName,
            text
        )
    }
}
