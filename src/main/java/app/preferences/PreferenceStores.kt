/*
 * Exposes the preferences DataStore that PreferenceStore reads and writes, kept under one file
 * name.
 */
package app.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "jumbo_preferences")
