package bravetor.viewmodel

import app.checkout.result.FlowResult
import app.common.error.ErrorInfo
import status.LoadStatus
import com.dralavel.bravetor.presentation.viewmodel.BraveTorListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ClearErrorJob(private val viewModel: BraveTorListViewModel) {

    suspend operator fun invoke(collector: FlowCollector<FlowResult>) {
        // Runs from onStart in BraveTorLoader, so any error state from an earlier load is
        // cleared first.
        viewModel.contentStateFlow.update { it.copy(contentViewState = LoadStatus.Idle) }
    }
}
