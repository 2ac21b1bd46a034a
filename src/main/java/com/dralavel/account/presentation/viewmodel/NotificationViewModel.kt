/*
 * Runs the notifications inbox. loadNotifications launches LoadNotificationsLambda with this view
 * model, both at creation and on the LoadNotifications action. A swipe passes the notification's
 * id to NotificationDeleteRequestCoroutine, and DeleteAllNotifications runs a NotificationLoader.
 * onAction lets the screen send NotificationAction values through the same onIntent path.
 */
package com.dralavel.account.presentation.viewmodel

import account.presentation.coroutines.LoadNotificationsLambda
import account.presentation.coroutines.NotificationDeleteRequestCoroutine
import account.presentation.coroutines.NotificationLoader
import account.usecase.AccountUseCase
import androidx.lifecycle.viewModelScope
import app.notification.NotificationAction
import app.product.flow.ShopRepository
import app.ui.feedback.BaseViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import notification.NotificationEvent
import notification.NotificationUiState
import notification.SwipeNotification
import status.LoadStatus

/**
 * The notifications inbox: loads the list, deletes one notification or all of them.
 */
class NotificationViewModel(
    val notificationUseCase: ShopRepository,
    val accountUseCase: AccountUseCase,
) : BaseViewModel<NotificationUiState, NotificationEvent, Any>(NotificationUiState(LoadStatus.Idle, null, null, null)) {

    init {
        // The first load starts here, so the list is requested as soon as the view model exists.
        loadNotifications()
    }

    override fun onIntent(intent: NotificationEvent) {
        when (intent) {
            NotificationAction.LoadNotifications -> loadNotifications()
            is SwipeNotification -> viewModelScope.launch {
                NotificationDeleteRequestCoroutine(this@NotificationViewModel, intent.notificationId)
            }
            NotificationAction.DeleteAllNotifications -> viewModelScope.launch {
                NotificationLoader(this@NotificationViewModel)()
            }
        }
    }

    /**
     * NotificationAction is accepted by onIntent, so actions and other events go through one when
     * block.
     */
    fun onAction(action: NotificationAction) = onIntent(action)

    fun loadNotifications() {
        // Every call launches a new job. Repeated LoadNotifications actions can therefore run side
        // by side.
        viewModelScope.launch(block = LoadNotificationsLambda(this))
    }

    fun setError(error: Any?) {
        // Only contentViewState is replaced; the other fields of the state are kept.
        uiState.update { it.copy(contentViewState = LoadStatus.Error(error)) }
    }
}
