/*
 * Serves as an onStart hook that ignores the collector and calls HomeViewModel.resetIfEmpty on the
 * view model.
 */
package app.home.presentation

import com.dralavel.main.home.presentation.viewmodel.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class RefreshLambda(private val viewModel: HomeViewModel) {
    suspend fun refresh(collector: FlowCollector<*>) {
        HomeViewModel.resetIfEmpty(viewModel)
    }
}
