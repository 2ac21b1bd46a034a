package bravetor

import app.bravetor.BraveTorRepository
import app.checkout.result.FlowError
import app.checkout.result.FlowResult
import app.common.error.LoadingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The brave-tor list's load, as BraveTorLoader collects it: its success carries nothing (the list
 * screen's items don't come from this flow), so it only reports a failure: offline, LoadingState.
 */
class BraveTorListUseCase(val repository: BraveTorRepository) {

    operator fun invoke(request: BraveTorRequestModel): Flow<FlowResult> = flow {
        if (!repository.networkMonitor.isConnected()) {
            emit(FlowError(LoadingState))
        }
    }
}
