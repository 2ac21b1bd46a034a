package settings

import androidx.datastore.preferences.core.booleanPreferencesKey
import app.preferences.PreferenceStore
import kotlinx.coroutines.runBlocking

/**
 * The app's stored settings as the payment result reads them. The SAS flag decides where a paid
 * express order goes: off (as stored until something sets it), back to the cart with the order kept
 * as the express order; on, to the order-success page like every other carrier.
 */
class SettingsStore(private val preferenceStore: PreferenceStore) {
    fun isSasEnabled(): Boolean = runBlocking { preferenceStore.getBoolean(SAS_ENABLED) }

    companion object {
        val SAS_ENABLED = booleanPreferencesKey("pref_key_is_sas_enabled")
    }
}
