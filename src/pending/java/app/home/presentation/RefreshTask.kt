/*
 * Flow start action that turns on the view model's progress indicator before the first value is
 * collected.
 */
package app.home.presentation

import com.dralavel.main.home.presentation.viewmodel.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class RefreshTask(
    val viewModel: HomeViewModel
) : suspend (FlowCollector<*>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>) {
        HomeViewModel.showProgress(viewModel)
    }
}
