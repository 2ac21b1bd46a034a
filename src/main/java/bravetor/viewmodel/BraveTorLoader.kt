/*
 * Runs the BraveTor list use case with a default request model. ClearErrorJob resets the content
 * state on start, and each result is passed to ErrorResultCollector.
 */
package bravetor.viewmodel

import com.dralavel.bravetor.presentation.viewmodel.BraveTorListViewModel
import bravetor.BraveTorRequestModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class BraveTorLoader(private val viewModel: BraveTorListViewModel) {

    suspend operator fun CoroutineScope.invoke() {
        viewModel.getBraveTorListUseCase(BraveTorRequestModel())
            .onStart { ClearErrorJob(viewModel)(this) }
            .collectLatest { ErrorResultCollector(viewModel)(it) }
    }
}
