package app.preferences

import datastore.DataStoreRepository
import datastore.FeatureFlags
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the locally stored cart count (pref_key_cart_count, which DataStoreRepository.setRepeatMode writes); 0 when
 * none is stored. The add-to-cart flows fall back to it when the server's answer carries no cart.
 */
class FetchIntFlagCoroutine(private val flags: FeatureFlags) {
    suspend operator fun invoke(scope: CoroutineScope): Int =
        flags.preferenceStore.getInt(DataStoreRepository.CART_COUNT)
}
