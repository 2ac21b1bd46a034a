/*
 * Function object that fills a lazy list scope with one entry per element of items, passing the
 * items, state, index and click callback on to each entry's lambda.
 */
package app.navigation2

import app.event.LazyItemLambda
import app.event.LazyListBuilder
import app.lazylist.LazyListScope
import app.nav.ComposableLambda

class LazyRowContentLambda(
    private val items: List<Any>,
    private val state: SearchUiState,
    private val index: Int,
    private val onClick: (Any) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        // The entry count is items.size, so an empty list adds nothing.
        p1.items(
            items.size,
            null,
            LazyListBuilder(items, 1),
            ComposableLambda(-632812321, true, LazyItemLambda(items, state, index, onClick, 1))
        )
    }
}
