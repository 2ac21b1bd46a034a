/*
 * Returns the stored lastName string, typed only as Any?.
 */
package app.preferences

import app.data.FeatureFlags

class FetchSettingRange constructor(private val repository: FeatureFlags){
    suspend operator fun invoke(): Any? = repository.store.getString(PreferenceKeys.lastName)
}
