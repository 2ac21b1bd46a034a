package mainview.state

import app.fetch.RatingFlowCollector
import app.home.presentation.HomeEventCollector
import com.dralavel.com.navview.mainview.MainViewModel

internal class CollectCartCount(
    private val viewModel: MainViewModel,
) {
    /**
     * Suspends until the flow completes, handing every item to a HomeEventCollector for this view
     * model.
     */
    suspend fun collect() {
        viewModel
            .sessionUseCase
            .RatingFlowCollector()
            .collect(HomeEventCollector(viewModel = viewModel))
    }
}
