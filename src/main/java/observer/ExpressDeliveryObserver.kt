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
import status.AccountStatus

/**
 * Loads the express delivery's details into the screen state: loading first, then the details on
 * success. On failure the details stay as they were and loading ends.
 */
class ExpressDeliveryObserver(private val viewModel: ExpressDeliveryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow<Any> { viewModel.expressDeliveryUseCase.getExpressDeliveryDetail.collect(this) }
            .onStart { viewModel.uiState.update { it.copy(contentViewState = AccountStatus.LOADING) } }
            .collectLatest { result ->
                when (result) {
                    is FlowSuccess -> viewModel.uiState.update {
                        it.copy(
                            contentViewState = AccountStatus.DEFAULT,
                            expressDeliveryDetails = result.data as ExpressDeliveryDetailModel
                        )
                    }
                    is FlowError -> viewModel.uiState.update { it.copy(contentViewState = AccountStatus.DEFAULT) }
                }
            }
    }
}
