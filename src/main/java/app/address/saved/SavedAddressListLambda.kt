/*
 * Fills a lazy list with exactly four rows, each drawn by the shared saved-address row content
 * with its index.
 */
package app.address.saved

import androidx.compose.foundation.lazy.LazyListScope

internal object SavedAddressListLambda {
    val instance: LazyListScope.() -> Unit = {
        items(4, itemContent = SavedAddressItemLambda.instance)
    }
}
