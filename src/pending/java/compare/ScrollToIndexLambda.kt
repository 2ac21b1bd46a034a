/*
 * A suspend callback that asks the view model's delegate holder to scroll to item 0, using the
 * current transform.
 */
package compare

import app.ui.callbacks.ScrollToItemAction
import app.ui.grid.SearchViewModel2

class ScrollToIndexLambda(
    val viewModel: SearchViewModel2
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        // The offset is index times 100, so index 3 gives 300.
        val headerHeightPx = viewModel.uiState.value.index * 100
        val transform = viewModel.uiState.value.transform
        val delegateHolder = viewModel.delegateHolder
        delegateHolder.runOnDispatcher(
            ScrollToItemAction(0, transform, delegateHolder, 0, headerHeightPx, null)
        )
    }
}
