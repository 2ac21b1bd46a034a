/*
 * Hands scope.T the size of items, an index lookup into that same list, and a
 * CartProductItemContent built from it and wrapped by m0.a_2, so the lookup and the content read
 * one list. The count is taken once per invoke, so entries added to items afterwards are not
 * counted until invoke runs again.
 */
package app.cart.ui2

import android.content.res.Configuration
import app.cart.ui.CartProductItemContent
import app.cart2.CartUiState
import app.nav.FavoriteState
import kotlin.Unit

class LazyRowItemsLambda(
    val items: List<Any?>,
    val state: CartUiState,
    val configuration: Configuration,
    val onAction: Function1<in Any?, Unit>,
    val favoritesManager: FavoriteState,
) : Function1<K.h_2, Unit> {
    override fun invoke(scope: K.h_2) {
        val itemList: List<Any?> = this.items
        val count = itemList.size
        // Adds one row item per list entry, without keys.
        scope.T(
            count,
            null,
            { index: Int -> itemList[index] },
            m0.a_2(
                -632812321,
                true,
                CartProductItemContent(itemList, state, configuration, onAction, favoritesManager),
            ),
        )
    }

}
