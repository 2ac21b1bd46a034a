/*
 * Fills a lazy container from ObvaVanUiState, with kind choosing the receiver type. Kind 0 treats
 * the receiver as a LazyListScope of alphabet filter items, and any other kind treats it as a
 * LazyGridScope holding the header cells and brand items. The receiver is cast unchecked, so the
 * caller must pass the scope that matches kind. DeliveryTrackingContent builds each item inside a
 * RestartableLambda.
 */
package obvavan

import composable.RestartableLambda
import app.brand.DeliveryTrackingContent
import app.event.LazyListBuilder
import lazygrid.LazyGridScope
import lazylist.LazyListScope
import viewstate.Loaded

class LazyContentLambda(
    val state: ObvaVanUiState,
    val onSelect: (ObvaVanAction) -> Unit,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val scope = receiver as LazyListScope
                val alphabetList = state.alphabetList
                scope.items(
                    alphabetList.size,
                    null,
                    LazyListBuilder(alphabetList, 7),
                    RestartableLambda(-632812321, true, DeliveryTrackingContent(alphabetList, onSelect, 7))
                )
            }
            else -> {
                val scope = receiver as LazyGridScope
                val s = state
                val viewState = s.contentViewState
                // Grid content is only shown once the content has loaded.
                if (viewState == Loaded) {
                    // When contentViewState is anything else, no item is added, so the grid stays
                    // empty, including the search field.
                    LazyGridScope.item(
                        scope,
                        GridSpanLambda.spanSingle,
                        RestartableLambda(1991766633, true, GridContentLambda(s, onSelect, 0))
                    )
                    LazyGridScope.item(
                        scope,
                        GridSpanLambda.spanFull,
                        RestartableLambda(-325228640, true, GridContentLambda(s, onSelect, 1))
                    )
                    // Items come from brandsList, not brandList, and they follow the two header
                    // cells in that order.
                    val brandsList = s.brandsList
                    scope.items(
                        brandsList.size,
                        null,
                        null,
                        LazyListBuilder(brandsList, 8),
                        RestartableLambda(1229287273, true, DeliveryTrackingContent(brandsList, onSelect, 8))
                    )
                }
            }
        }
    }
}
