package app.home.presentation

import com.dralavel.main.home.presentation.viewmodel.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Shows the progress indicator when the cart update flow starts. */
class HomeRefreshAction(private val viewModel: HomeViewModel) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        // This runs when collection starts, before the update request emits anything.
        viewModel.showProgress()
    }
}
