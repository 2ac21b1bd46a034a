/*
 * Returns the stored language string, typed only as Any?.
 */
package app.preferences

import app.data.FeatureFlags

class FetchSettingInt constructor(private val repository: FeatureFlags){
    suspend operator fun invoke(): Any? = repository.store.getString(PreferenceKeys.language)
}
