package com.dralavel.account.presentation.viewmodel

import account.presentation.coroutines.loadMyCouponList
import account.usecase.AccountUseCase
import androidx.lifecycle.viewModelScope
import app.ui.feedback.BaseViewModel
import coupon.MyCouponUiState
import datastore.DataStoreRepository
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import status.LoadStatus

/**
 * Holds the customer's active coupons. The list is loaded once, when the view model is created;
 * Retry loads it again.
 */
class MyCouponViewModel(
    val dataStoreRepository: DataStoreRepository,
    val accountUseCase: AccountUseCase,
) : BaseViewModel<MyCouponUiState, Any, Any>(MyCouponUiState(LoadStatus.Idle, null)) {

    init {
        viewModelScope.launch { loadMyCouponList() }
    }

    override fun handleIntent(intent: Any) {
        viewModelScope.launch { loadMyCouponList() }
    }

    fun setError(error: Any) {
        uiState.update { it.copy(contentViewState = LoadStatus.Error(error)) }
    }
}
