/*
 * Builds a paged order stream with ten items per page. The stream is combined with loadGate
 * through orderItemsMerger and stored in uiState.orders. This job then collects the same flow
 * itself: content is Idle on start and Loaded after each emission, and exceptions go to
 * orderErrorHandler.
 */
package app.order.coroutines

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.dralavel.order.presentation.viewmodel.OrderViewModel
import kotlinx.coroutines.flow.*
import status.LoadStatus

suspend fun OrderViewModel.LoadOrderJob() {
    val gateway = orderUseCase.orderRepositories.primary

    val orders =
        Pager(PagingConfig(pageSize = 10)) { gateway.createOrderPagingSource() }.flow

    // Caching in viewModelScope lets the UI's collector and this one share the loaded pages.
    val cachedOrders =
        orders.cachedIn(
            viewModelScope
        )

    val gatedOrders =
        combine(
            cachedOrders,
            loadGate
        ) { pagingData, gate -> orderItemsMerger(pagingData, gate) }

    while (true) {
        val current = uiState.value

        if (uiState.compareAndSet(current, current.copy(orders = gatedOrders)))
            break
    }

    gatedOrders
        .onStart {
            uiState.update { it.copy(contentViewState = LoadStatus.Idle) }
        }
        .catch { orderErrorHandler(it) }
        .collectLatest {
            while (true) {
                val current = uiState.value

                if (uiState.compareAndSet(current, current.copy(contentViewState = LoadStatus.Loaded)))
                    break
            }
        }
}
