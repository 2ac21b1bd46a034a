package app.preferences

import androidx.datastore.preferences.core.stringPreferencesKey
import datastore.FeatureFlags
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the signed-in customer's wish-list id, as SyncAccountCollector stores it after the customer fetch
 * (pref_key_customer_wishlist_id); "" when none is stored. The wish-list flows (ListSyncFlow, SubmitCollector)
 * send it with their mutations.
 */
class FetchNameCoroutine(private val flags: FeatureFlags) {
    suspend operator fun invoke(scope: CoroutineScope): String =
        flags.preferenceStore.getString(stringPreferencesKey("pref_key_customer_wishlist_id"))
}
