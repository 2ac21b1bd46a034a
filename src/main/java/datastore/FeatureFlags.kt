package datastore

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.preferences.PreferenceStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking

/**
 * The user's session flags (guest, registered member, language) read from the app's preference
 * store. The key names are those of app.preferences.PreferenceKeys.
 */
class FeatureFlags(val preferenceStore: PreferenceStore) {

    /** The stored language, "en" until one is chosen. */
    fun getLanguage(): Flow<String> =
        flow { emit(preferenceStore.getString(LANGUAGE).ifEmpty { "en" }) }

    fun getCustomerRegistered(): Flow<Boolean> =
        flow { emit(preferenceStore.getBoolean(IS_MUKKAFA)) }

    fun isGuest(): Boolean = runBlocking { preferenceStore.getBoolean(IS_GUEST) }

    /** Whether a customer is signed in (the flag DataStoreRepository sets at sign-in). */
    fun isLoggedIn(): Boolean = runBlocking { preferenceStore.getBoolean(DataStoreRepository.IS_LOGIN_USER) }

    /**
     * Whether a graphql-authorization error is shown as an ordinary error instead of signing the
     * customer out. No stored setting turns this on, so an expired session goes back to sign-in.
     */
    fun isGraphqlAuthorizationEnabled(): Boolean = false

    companion object {
        val LANGUAGE = stringPreferencesKey("pref_key_language")
        val IS_GUEST = booleanPreferencesKey("pref_key_is_guest")
        val IS_MUKKAFA = booleanPreferencesKey("pref_key_is_mukkafa")
    }
}
