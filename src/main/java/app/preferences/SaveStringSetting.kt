package app.preferences

import app.data.FeatureFlags

class SaveStringSetting constructor(
    private val repository: FeatureFlags,
    private val text: String
) {
    /**
     * Writes the text fixed at construction under the language key.
     */
    suspend operator fun invoke() {
        repository.store.setString(
            PreferenceKeys.language,
            text
        )
    }
}
