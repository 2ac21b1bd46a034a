/*
 * Loads a just-placed order for the confirmation screen and turns its four actions into navigation
 * requests. Guests get the order through getOrderFlowById with the id and phone, and a failure
 * puts the screen in an error state. Other users go through getOrderSuccess with the id alone.
 * Each success sets contentViewState to ContentStatus and stores the model in data.
 */
package com.dralavel.order.presentation.viewmodel

import datastore.DataStoreRepository
import status.ContentStatus
import status.ErrorStatus
import status.LoadStatus
import app.common.error.ErrorInfo
import app.remote.api.ApiGateway
import order.Result
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import order.model.OrderSuccessModel
import app.common.CardField as InputField
import order.OrderUseCase
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.orders.success.NavigateBack
import app.orders.success.NavigateToGeneralContent
import app.orders.success.NavigateToOrderDetails
import app.orders.success.OrderSuccessIntent
import app.orders.success.OrderSuccessIntentBack
import app.orders.success.OrderSuccessIntentDetails
import app.orders.success.OrderSuccessIntentPrivacy
import app.orders.success.OrderSuccessIntentTerms
import app.orders.success.OrderSuccessUiState
import app.ui.feedback.BaseViewModel

/**
 * Loads the order for the confirmation screen. The first field copies the guest flag once, at
 * construction.
 */
class OrderSuccessViewModel(
    savedStateHandle: SavedStateHandle,
    private val dataStoreRepository: DataStoreRepository,
    private val orderUseCase: OrderUseCase,
    private val apiGateway: ApiGateway
) : BaseViewModel<OrderSuccessUiState, OrderSuccessIntent, Any>(
    OrderSuccessUiState(
        dataStoreRepository.featureFlags.isGuest(),
        false,
        InputField(3),
        InputField(8),
        LoadStatus.Loading,
        null,
        false,
        false,
        false
    )
) {
    /**
     * Both values come from navigation arguments and default to an empty string; they are used for
     * loading and for the details navigation.
     */
    private val orderId: String = savedStateHandle.get<String>("arg_order_id").orEmpty()
    private val phoneNumber: String = savedStateHandle.get<String>("arg_order_phone").orEmpty()

    init {
        val carrierTrackingCode: String? = savedStateHandle["arg_carrier_code"]
        uiState.update {
            // loading is cleared straight away. Progress is carried by contentViewState, which
            // stays LoadStatus.Loading until a Success arrives.
            it.copy(loading = false)
        }
        // For a guest, the order is fetched by id and phone. Otherwise only the id is used, and an error
        // shows a snackbar instead of ErrorStatus, so the content stays on LoadStatus.
        if (dataStoreRepository.featureFlags.isGuest()) {
            viewModelScope.launch{
                orderUseCase.getOrderSuccess.getOrderFlowById(orderId, phoneNumber).collect { result ->
                    when(result){
                        is Result.Error -> {
                            onLoadFailed(result.exception)
                        }
                        // Loading emissions change nothing, because the state already starts in
                        // LoadStatus.Loading.
                        Result.Loading -> {
                        }

                        is Result.Success<OrderSuccessModel> -> {
                            onOrderLoaded(result.data)
                        }
                    }
                }
            }
        }else {
            viewModelScope.launch {
                orderUseCase.getOrderSuccess.getOrderSuccess(orderId).collect {
                    when (it) {
                        is Result.Error -> {
                            showSnackbar("something went wrong")
                        }

                        Result.Loading -> {

                        }

                        is Result.Success -> {
                            onOrderLoaded(it.data)
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the model and switches to content; a later emission overwrites both.
     */
    private fun onOrderLoaded(order: OrderSuccessModel) {
        uiState.update {
            it.copy(contentViewState = ContentStatus, data = order)
        }
    }

    private fun onLoadFailed(error: ErrorInfo) {
        uiState.update {
            it.copy(contentViewState = ErrorStatus(error))
        }
    }

    override fun handleIntent(intent: OrderSuccessIntent) {
        when (intent) {
            OrderSuccessIntentBack -> sendRequest(NavigateBack())
            // Passes the phone number along with the id, since the guest lookup needs both.
            OrderSuccessIntentDetails -> sendRequest(NavigateToOrderDetails(orderId, phoneNumber))
            // The two legal pages share one destination and differ only in the title text passed
            // to it.
            OrderSuccessIntentPrivacy -> sendRequest(NavigateToGeneralContent("Privacy policy"))
            OrderSuccessIntentTerms -> sendRequest(NavigateToGeneralContent("Terms of use"))
        }
    }
}
