package com.dralavel.account.presentation.viewmodel

import app.di.AppViewModels
import app.notification.NotificationAction
import datastore.DataStoreRepository
import notificationsettings.NotificationSettingsEvent
import notification.SwipeNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.After
import status.LoadStatus
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The notifications inbox: delete one, delete all (I100) and the notification preferences (I101) of a signed-in customer. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    @After
    fun signOut() = DataStoreRepository(RuntimeEnvironment.getApplication()).clearSession()

    @Test
    fun inboxListsAndDeletesAll() {
        AppViewModels.signIn("sara@example.com")
        val inbox = AppViewModels.build<NotificationViewModel>(39)
        val list = AppViewModels.awaitValue("the notifications") { inbox.uiState.value.notificationList?.ifEmpty { null } }
        assertTrue(list.any { it.name == "Your order is on the way" && it.incrementId == "100000903" })
        try {
            inbox.onEventReceived(NotificationAction.DeleteAllNotifications)
            // The reload finds none: the inbox shows its no-data state and a count of 0.
            AppViewModels.awaitValue("the inbox emptied") { inbox.uiState.value.contentViewState as? LoadStatus.Error }
            assertEquals("0", inbox.uiState.value.notificationCount)
            val reopened = AppViewModels.build<NotificationViewModel>(39)
            AppViewModels.awaitValue("the emptied inbox again") { reopened.uiState.value.contentViewState as? LoadStatus.Error }
        } finally {
            AppViewModels.resetServer()
        }
    }

    @Test
    fun inboxDeletesOne() {
        AppViewModels.signIn("sara@example.com")
        val inbox = AppViewModels.build<NotificationViewModel>(39)
        val list = AppViewModels.awaitValue("the notifications") { inbox.uiState.value.notificationList?.ifEmpty { null } }
        val shipped = list.single { it.incrementId == "100000903" }
        val count = inbox.uiState.value.notificationCount!!.toInt()
        try {
            inbox.onEventReceived(SwipeNotification(shipped.id!!))
            // The deleted one leaves the list and the count; the inbox opened again no longer has it.
            AppViewModels.awaitValue("the notification removed") { inbox.uiState.value.notificationList?.takeIf { it.size == list.size - 1 } }
            assertEquals("${count - 1}", inbox.uiState.value.notificationCount)
            val reopened = AppViewModels.build<NotificationViewModel>(39)
            val again = AppViewModels.awaitValue("the inbox again") { reopened.uiState.value.notificationList?.takeIf { reopened.uiState.value.contentViewState == LoadStatus.Loaded } }
            assertEquals(list.map { it.id } - shipped.id, again.map { it.id })
        } finally {
            AppViewModels.resetServer()
        }
    }

    @Test
    fun preferencesSaveAndComeBack() {
        AppViewModels.signIn("omar@example.com")
        val settings = AppViewModels.build<NotificationSettingsViewModel>(38)
        val entries = AppViewModels.awaitValue("the preferences") { settings.uiState.value.takeIf { !it.isLoading }?.notifications?.ifEmpty { null } }
        assertEquals(true, entries.single { it.id == "order_notify" }.isChecked)
        assertEquals(false, entries.single { it.id == "announcements_notify" }.isChecked)
        try {
            settings.onEventReceived(NotificationSettingsEvent.ToggleNotification("announcements_notify", true))
            assertEquals(true, settings.uiState.value.isSaveFiltersButtonEnabled)
            // The save shows the progress until the server's answer.
            val saved = AtomicBoolean()
            CoroutineScope(Dispatchers.Unconfined).launch {
                settings.uiState.first { it.isLoading }
                settings.uiState.first { !it.isLoading }
                saved.set(true)
            }
            settings.onEventReceived(NotificationSettingsEvent.SaveSettings)
            AppViewModels.awaitValue("the save ended") { saved.get().takeIf { it } }
            // The settings screen opened again shows the saved choice.
            val reopened = AppViewModels.build<NotificationSettingsViewModel>(38)
            val again = AppViewModels.awaitValue("the preferences again") { reopened.uiState.value.takeIf { !it.isLoading }?.notifications?.ifEmpty { null } }
            assertEquals(true, again.single { it.id == "announcements_notify" }.isChecked)
        } finally {
            AppViewModels.resetServer()
        }
    }
}
