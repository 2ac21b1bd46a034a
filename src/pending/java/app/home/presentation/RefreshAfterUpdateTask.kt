/*
 * Start action for a flow that shows the view model's progress indicator just before collection
 * begins, without using the collector.
 */
package app.home.presentation

import com.dralavel.main.home.presentation.viewmodel.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class RefreshAfterUpdateTask(
    val viewModel: HomeViewModel
) : suspend (FlowCollector<*>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>) {
        HomeViewModel.showProgress(viewModel)
    }
}
