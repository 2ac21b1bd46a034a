package com.dralavel.account.presentation.viewmodel

import account.presentation.coroutines.LoadNotificationsLambda
import account.presentation.coroutines.NotificationDeleteRequestCoroutine
import account.presentation.coroutines.NotificationLoader
import account.usecase.AccountUseCase
import androidx.lifecycle.viewModelScope
import app.notification.NotificationAction
import app.product.flow.ShopRepository
import app.ui.feedback.BaseViewModel
import app.ui7.Z0_2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import notification.NotificationUiState
import uistate.IdleState

/**
 * The notifications inbox: loads the list, deletes one notification or all of them.
 */
class NotificationViewModel(
    val notificationUseCase: ShopRepository,
    val accountUseCase: AccountUseCase,
) : BaseViewModel<NotificationUiState, NotificationAction>(NotificationUiState(IdleState, null, null, null)) {

    init {
        loadNotifications()
    }

    fun onAction(action: NotificationAction) {
        when (action) {
            NotificationAction.LoadNotifications -> loadNotifications()
            is NotificationAction.DeleteNotification -> viewModelScope.launch {
                NotificationDeleteRequestCoroutine(this@NotificationViewModel, action.id)
            }
            NotificationAction.DeleteAllNotifications -> viewModelScope.launch {
                NotificationLoader(this@NotificationViewModel)()
            }
        }
    }

    fun loadNotifications() {
        viewModelScope.launch(block = LoadNotificationsLambda(this))
    }

    fun setError(error: Any?) {
        uiState.update { it.copy(contentViewState = Z0_2.h(error, "error", error)) }
    }
}
