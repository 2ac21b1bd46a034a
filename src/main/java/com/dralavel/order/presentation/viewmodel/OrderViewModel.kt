/*
 * Shows the paged order list and its filter bottom sheet. fetchOrders collects pages from
 * getAllOrders, folds the local changes held in orderList over each snapshot, and writes the
 * result to uiState unless a filter is applied. ApplyFilter instead loads one filtered snapshot
 * and sets isFilterApplied. From then on, unfiltered emissions leave the list alone until
 * ClearFilter fetches again. Filter choices stay in selectedOrderStatus and selectedOrderDate
 * until they are applied or discarded.
 */
package com.dralavel.order.presentation.viewmodel

import datastore.DataStoreRepository
import network.NetworkMonitor
import status.ErrorStatus
import status.LoadStatus
import app.common.error.LoadingState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import order.OrderUseCase
import order.model.OrderModel
import app.ui6.OrderSortField
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import order.ui.ApplyFilter
import order.ui.ClearFilter
import order.ui.DismissFilter
import order.ui.FilterItemClick
import order.ui.NavigateToOrderDetail
import order.ui.OpenFilter
import order.ui.OrderIntent
import order.ui.OrderItemClick
import order.ui.OrderUiState
import app.ui.feedback.BaseViewModel
import app.ui.list2.EditItem
import app.ui.list2.ItemSelector
import app.ui.list2.RemoveItem

class OrderViewModel(
    dataStoreRepository: DataStoreRepository,
    private val orderUseCase: OrderUseCase,
    private val networkMonitor: NetworkMonitor
) : BaseViewModel<OrderUiState, OrderIntent, Any>(
    OrderUiState(
        contentViewState = LoadStatus.Loading, orders = null,loading = false, showBottomSheet = false, selectedOrderStatus = null, selectedOrderDate = null, isFilterApplied = false)
) {
    /**
     * Local changes, kept in order; every emission applies all of them again to the latest pages.
     */
    private val orderList: MutableStateFlow<List<ItemSelector>> = MutableStateFlow(emptyList())

    /**
     * Holds the running list collection so that a new fetch can cancel it, which also drops the
     * page cache tied to its scope.
     */
    private var fetchJob: Job? = null

    init {
      fetchOrders()
    }

    // Applies a local removal or edit to the loaded orders
    private fun applyChange(event: PagingData<Any>, change: ItemSelector): PagingData<Any> =
        when (change) {
            is RemoveItem -> event.filter { it != change.item }
            is EditItem -> event.map { order -> (change.item as? OrderModel)?.takeIf { it.id == (order as? OrderModel)?.id } ?: order }
        }

    private fun stopLoading() {
        uiState.update {
            it.copy(loading = false)
        }
    }

    private fun showLoading() {
        uiState.update {
            it.copy(contentViewState = LoadStatus.Loading)
        }
    }

    /**
     * Clears the current list first, so no orders show while reloading. When offline it reports
     * LoadingState and returns before cancelling, so any earlier collection keeps running.
     */
    fun fetchOrders(){
        uiState.update {
            it.copy(orders = null)
        }
        if (!networkMonitor.isConnected()){
            sendError(LoadingState)
            return
        }
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch(Dispatchers.Default) {
            // Either flow emitting re-runs every change: with [remove A, edit B→C], A is dropped
            // and then B is replaced.
            // Cached in this fetch's scope, kept until the next fetch: the list's screen collects the same pages again when it is shown again.
            orderUseCase.getOrders.getAllOrders().cachedIn(this)
                .combine(orderList) { pagingData, changes ->
                    changes.fold(pagingData) { acc, change -> applyChange(acc, change) }
                }
                .collect { orders ->
                    uiState.update {
                        // While a filter is applied, unfiltered pages are dropped so they do not
                        // overwrite the filtered list.
                        if (it.isFilterApplied) it else it.copy(
                            orders = orders,
                            contentViewState = null
                        )
                    }
                    // Runs on every emission, including the ones the check above ignored.
                    stopLoading()
                }
        }
    }
    override fun handleIntent(intent: OrderIntent) {

        when (intent) {

            is OrderItemClick -> {
                sendRequest(NavigateToOrderDetail(intent.orderId))
            }
            DismissFilter -> {
                // Closing without an applied filter discards the pending choices. With a filter
                // applied they are kept, because they describe the list on screen.
                if (!uiState.value.isFilterApplied) {
                    uiState.update {
                        it.copy(showBottomSheet = false, selectedOrderStatus = null, selectedOrderDate = null)
                    }
                } else {
                    uiState.update { it.copy(showBottomSheet = false) }
                }
            }
            OpenFilter -> {
                uiState.update { it.copy(showBottomSheet = true) }
            }
            is FilterItemClick -> {
                val filter = intent.filter
                // The label picks the slot, so a second status choice replaces the first; other
                // labels are ignored.
                when (filter.label) {
                    OrderSortField.ORDERSTATUS -> uiState.update { it.copy(selectedOrderStatus = filter) }
                    OrderSortField.ORDERDATE -> uiState.update { it.copy(selectedOrderDate = filter) }
                    else -> {}
                }
            }
            ClearFilter -> {
                // Without an applied filter, only the choices are cleared and the sheet stays
                // open. With one applied, the sheet closes and the full list is fetched again.
                if (!uiState.value.isFilterApplied) {
                    uiState.update {
                        it.copy(selectedOrderStatus = null, selectedOrderDate = null)
                    }
                } else {
                    uiState.update {
                        it.copy(
                            showBottomSheet = false,
                            selectedOrderStatus = null,
                            selectedOrderDate = null,
                            isFilterApplied = false
                        )
                    }
                    fetchOrders()
                }
            }
            is ApplyFilter -> {
                // Missing choices become empty values: no status gives an empty param, and no date
                // gives a pair of empty strings.
                val param = uiState.value.selectedOrderStatus?.status?.param ?: ""
                val dateRange = uiState.value.selectedOrderDate?.date ?: Pair("", "")
                if (!networkMonitor.isConnected()) {
                    sendError(LoadingState)
                } else {
                    launchOnDefault {
                        // The filtered PagingData is wrapped in a flow, cached in viewModelScope,
                        // and its first value is taken.
                        val orders = flowOf(orderUseCase.applyFilters.getFilteredOrders(param, dateRange)).cachedIn(viewModelScope).first()
                        uiState.update { it.copy(orders = orders, isFilterApplied = true) }
                    }
                }
                // The sheet closes whether or not the device is online.
                uiState.update { it.copy(showBottomSheet = false) }
            }
        }
    }

    /**
     * Replaces the content with an error state holding the given LoadingState; orders are left as
     * they are.
     */
    fun sendError(error: LoadingState) {
        uiState.update {
            it.copy(contentViewState = ErrorStatus(error))
        }
    }
}
