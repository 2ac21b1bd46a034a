package observer

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.delivery.ExpressDeliveryDetailModel
import com.dralavel.expressdelivery.presentation.viewmodel.ExpressDeliveryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import status.LoadStatus

/**
 * Loads the express delivery's details into the screen state: loading first, then the details on
 * success. On failure the details stay as they were and the error is shown.
 */
class ExpressDeliveryObserver(private val viewModel: ExpressDeliveryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow<Any> { viewModel.expressDeliveryUseCase.getExpressDeliveryDetail.collect(this) }
            .onStart { viewModel.uiState.update { it.copy(contentViewState = LoadStatus.Loading) } }
            .collectLatest { result ->
                when (result) {
                    is FlowSuccess<*> -> viewModel.uiState.update {
                        it.copy(
                            contentViewState = LoadStatus.Loaded,
                            expressDeliveryDetails = result.data as ExpressDeliveryDetailModel
                        )
                    }
                    is FlowError -> viewModel.uiState.update { it.copy(contentViewState = LoadStatus.Error(result.error)) }
                }
            }
    }
}
