/*
 * Returns the stored loginFrom string, typed only as Any?.
 */
package app.preferences

import app.data.FeatureFlags

class FetchSettingEmail constructor(private val repository: FeatureFlags) {
    suspend operator fun invoke(): Any? = repository.store.getString(PreferenceKeys.loginFrom)
}
