package app.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * All instances share the one Context-level DataStore, so writes through any instance reach every
 * reader.
 */
class PreferenceStore(appContext: Context) {
    private val dataStore: DataStore<Preferences> = appContext.dataStore

    /**
     * edit applies the change atomically and returns only once it is persisted. DataStore runs the change in its
     * caller's context: off the main thread, so a write that blocks the main thread (DataStoreRepository) never waits
     * behind one that needs it.
     */
    suspend fun setString(key: Preferences.Key<String>, value: String) {
        withContext(Dispatchers.IO) { dataStore.edit { preferences ->
            preferences[key] = value
        } }
    }

    /**
     * Getters take one snapshot via first(); a missing key yields the type's default,
     * indistinguishable from a stored default.
     */
    suspend fun getString(key: Preferences.Key<String>): String {
        val preferences = dataStore.data.first()
        return preferences[key] ?: ""
    }

    suspend fun getInt(key: Preferences.Key<Int>): Int {
        val preferences = dataStore.data.first()
        return preferences[key] ?: 0
    }

    suspend fun getLong(key: Preferences.Key<Long>): Long {
        val preferences = dataStore.data.first()
        return preferences[key] ?: 0L
    }

    suspend fun setDouble(key: Preferences.Key<Double>, value: Double) {
        withContext(Dispatchers.IO) { dataStore.edit { preferences ->
            preferences[key] = value
        } }
    }

    suspend fun getDouble(key: Preferences.Key<Double>): Double {
        val preferences = dataStore.data.first()
        return preferences[key] ?: 0.0
    }

    suspend fun setBoolean(key: Preferences.Key<Boolean>, value: Boolean?) {
        withContext(Dispatchers.IO) { dataStore.edit { preferences ->
            // A null value leaves the stored entry unchanged.
            if (value != null) preferences[key] = value
        } }
    }

    suspend fun getBoolean(key: Preferences.Key<Boolean>): Boolean {
        val preferences = dataStore.data.first()
        return preferences[key] ?: false
    }
}
