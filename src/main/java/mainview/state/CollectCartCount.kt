/*
 * Builds a flow from a RatingFlowCollector over the view model's sessionUseCase and collects it
 * into a CartCountCollector bound to the same view model.
 */
package mainview.state

import app.fetch.RatingFlowCollector
import app.home.presentation.CartCountCollector
import com.dralavel.com.navview.mainview.MainViewModel
import kotlinx.coroutines.flow.flow

// HomeEventCollector hands values to MainViewModel for any kind outside 0..16.
private const val MAIN_VIEW_MODEL_KIND = 17

internal class CollectCartCount(
    private val viewModel: MainViewModel,
) {
    /**
     * Suspends until the built flow completes.
     */
    suspend fun collect() {
        flow(RatingFlowCollector(viewModel.sessionUseCase))
            .collect(CartCountCollector(viewModel))
    }
}
