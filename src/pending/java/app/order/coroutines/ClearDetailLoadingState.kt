/*
 * Sets contentViewState to AccountStatus.guest, and copy keeps every other UI-state field
 * unchanged. FetchOrderDetail passes it to FlowMapper as the mapper, and the collector is never
 * used.
 */
package app.order.coroutines

import account.AccountStatus
import com.dralavel.order.presentation.viewmodel.OrderDetailViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ClearDetailLoadingState(
    private val viewModel: OrderDetailViewModel
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Any>
    ) {
        viewModel.uiState.update {
            it.copy(contentViewState = AccountStatus.guest)
        }
    }
}
