/*
 * Returns the stored isLocationGranted boolean, typed only as Any?.
 */
package app.preferences

import app.data.FeatureFlags

class FetchSettingAlt constructor(private val repository: FeatureFlags) {
    suspend operator fun invoke(): Any? = repository.store.getBoolean(PreferenceKeys.isLocationGranted)
}
