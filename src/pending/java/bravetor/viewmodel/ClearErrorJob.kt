package bravetor.viewmodel

import app.checkout.result.FlowResult
import app.common.error.ErrorInfo
import app.state.AccountStatus
import com.dralavel.bravetor.presentation.viewmodel.BraveTorListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ClearErrorJob(private val viewModel: BraveTorListViewModel) {

    suspend operator fun invoke(collector: FlowCollector<FlowResult<Nothing, ErrorInfo>>) {
        // Runs from onStart in BraveTorLoader, so any error state from an earlier load is
        // cleared first.
        viewModel.contentStateFlow.update { it.copyWith(contentViewState = AccountStatus.none) }
    }
}
