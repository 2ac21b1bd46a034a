/*
 * Holds the notification preferences screen. At creation isLoading is set and a
 * NotificationSettingsLoader is launched with this view model. Toggles change entries in uiState
 * through copy, and each toggle enables the save button. Save reads four entries by fixed id and
 * passes their checked flags to NotificationSettingsSaver. clearLoading is the public way to drop
 * the loading flag.
 */
package com.dralavel.account.presentation.viewmodel

import account.presentation.coroutines.NotificationSettingsLoader
import account.presentation.coroutines.NotificationSettingsSaver
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.product.flow.ShopRepository
import app.ui.feedback.BaseViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import notificationsettings.NotificationSettingsEvent
import notification.NotificationSettingsUiState

/**
 * Notification preferences: order, announcements, rewards expiry and feedback response. The
 * entries and the stored choices are loaded at start; Save sends all four choices.
 */
class NotificationSettingsViewModel(
    savedStateHandle: SavedStateHandle,
    val application: Application,
    val settingsUseCase: ShopRepository,
) : BaseViewModel<NotificationSettingsUiState, NotificationSettingsEvent, Any>(NotificationSettingsUiState()) {

    init {
        // Loading until the stored choices are written into the entries (in place): its end publishes them.
        uiState.update { it.copy(isLoading = true) }
        // isLoading is set before the loader starts, so the screen never shows the entries as
        // loaded before the loader has run.
        viewModelScope.launch(block = NotificationSettingsLoader(this)::invoke)
    }

    override fun onIntent(intent: NotificationSettingsEvent) {
        when (intent) {
            is NotificationSettingsEvent.ToggleNotification -> uiState.update { state ->
                state.copy(
                    notifications = state.notifications.map {
                        // Only the entry with a matching id changes. An id that matches nothing
                        // leaves the list as it was but still enables the save button.
                        if (it.id == intent.id) it.copy(isChecked = intent.isChecked) else it
                    },
                    isSaveFiltersButtonEnabled = true
                )
            }

            NotificationSettingsEvent.SaveSettings -> {
                val notifications = uiState.value.notifications
                // The list is read once, when Save is tapped. An id missing from the list counts
                // as unchecked, so four values are always passed. For example, if
                // "rewards_expiry_notify" is absent, the third value is false.
                fun isChecked(id: String) = notifications.firstOrNull { it.id == id }?.isChecked ?: false
                viewModelScope.launch {
                    NotificationSettingsSaver(
                        this@NotificationSettingsViewModel,
                        isChecked("order_notify"),
                        isChecked("announcements_notify"),
                        isChecked("rewards_expiry_notify"),
                        isChecked("feedback_response_notify")
                    )
                }
            }
        }
    }

    fun clearLoading() {
        // Only isLoading changes; the entries stay as they are.
        uiState.update { it.copy(isLoading = false) }
    }
}
