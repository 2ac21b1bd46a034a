/*
 * Writes the given text under FeatureFlags.LANGUAGE in the repository's preference store when
 * invoked.
 */
package app.preferences

import datastore.FeatureFlags

class SaveStringSetting constructor(
    private val repository: FeatureFlags,
    private val text: String
) {
    suspend operator fun invoke() {
        repository.preferenceStore.setString(
            FeatureFlags.LANGUAGE,
            text
        )
    }
}
