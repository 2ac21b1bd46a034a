/*
 * Exercises the notifications inbox and the notification settings page of a signed-in customer
 * against the server. The inbox tests build NotificationViewModel, wait for a non-empty list,
 * delete all notifications or one of them, and then build a second inbox to show that the deletion
 * is stored on the server, not only in the first view model's state. The settings test drives
 * MainActivity through its semantics tree: it opens the Profile tab, toggles a switch and saves,
 * then queries the server for the stored flag. Each test resets the server in a finally block, and
 * signOut clears the session afterwards.
 */
package com.dralavel.account.presentation.viewmodel

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.semantics.getOrNull
import app.di.AppViewModels
import com.dralavel.cart.presentation.viewmodel.Carts
import com.dralavel.com.Screens
import com.dralavel.com.activity.MainActivity
import app.notification.NotificationAction
import datastore.DataStoreRepository
import notification.SwipeNotification
import org.junit.After
import status.LoadStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The notifications inbox: delete one, delete all (I100) and the notification preferences (I101) of a signed-in customer. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    /**
     * Clears the stored session after each test so that no customer carries over into the next
     * one.
     */
    @After
    fun signOut() = DataStoreRepository(RuntimeEnvironment.getApplication()).clearSession()

    @Test
    fun inboxListsAndDeletesAll() {
        AppViewModels.signIn("sara@example.com")
        val inbox = AppViewModels.build<NotificationViewModel>(39)
        // ifEmpty turns an empty list into null, so the wait lasts until at least one notification
        // has loaded rather than ending on an initial empty list.
        val list = AppViewModels.awaitValue("the notifications") { inbox.uiState.value.notificationList?.ifEmpty { null } }
        assertTrue(list.any { it.name == "Your order is on the way" && it.incrementId == "100000903" })
        try {
            // Everything after the deletion sits inside try, so the server is reset even if an
            // assertion fails.
            inbox.onEventReceived(NotificationAction.DeleteAllNotifications)
            // The reload finds none: the inbox shows its no-data state and a count of 0.
            AppViewModels.awaitValue("the inbox emptied") { inbox.uiState.value.contentViewState as? LoadStatus.Error }
            // The count is a string, and after deleting all it reads "0".
            assertEquals("0", inbox.uiState.value.notificationCount)
            // A second view model loads from the server again, so its Error state shows the
            // deletion persisted.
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
        // The count is read before the swipe; for example, a count of 5 must become "4"
        // afterwards.
        val count = inbox.uiState.value.notificationCount!!.toInt()
        try {
            inbox.onEventReceived(SwipeNotification(shipped.id!!))
            // The deleted one leaves the list and the count; the inbox opened again no longer has it.
            AppViewModels.awaitValue("the notification removed") { inbox.uiState.value.notificationList?.takeIf { it.size == list.size - 1 } }
            assertEquals("${count - 1}", inbox.uiState.value.notificationCount)
            val reopened = AppViewModels.build<NotificationViewModel>(39)
            // The list is taken only once the state is Loaded, so a partly loaded list is not
            // compared.
            val again = AppViewModels.awaitValue("the inbox again") { reopened.uiState.value.notificationList?.takeIf { reopened.uiState.value.contentViewState == LoadStatus.Loaded } }
            // The reopened ids equal the original ids minus the swiped one, in the same order.
            assertEquals(list.map { it.id } - shipped.id, again.map { it.id })
        } finally {
            AppViewModels.resetServer()
        }
    }

    /** The notification settings page (I101), from the profile tab: a switch turned on and saved comes back so. */
    @Test
    fun preferencesSaveAndComeBack() {
        AppViewModels.signIn("omar@example.com")
        try {
            // Carts.mainActivity opens the shop; closeMainActivities in finally tears it down.
            val main = Carts.mainActivity("")
            Carts.clickText(main, "Profile")
            Carts.clickText(main, "Notification Settings")
            // The wait re-lays out the screen on each try and ends only when a Save label and at
            // least one toggleable node are both on screen.
            AppViewModels.awaitValue("the preferences") { Screens.laidOut(main); Screens.texts(main).takeIf { it.contains("Save") && switches(main).isNotEmpty() } }
            // The switch on the Announcements row (off for this customer), then Save.
            val nodes = Screens.laidOut(main)
            // Finds the node whose text is Announcements; the switch for that row is searched for
            // from there onwards.
            val row = nodes.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Announcements" } == true }
            // Takes the first node after the row that is in the Off state, which is expected to be
            // that row's switch.
            val switch = nodes.drop(row).first { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off }
            // Invokes the node's click action directly, the way a tap would, without needing
            // pointer input.
            switch.config[SemanticsActions.OnClick].action!!.invoke()
            Screens.click(main, "notify_save")
            // The saved session token lets the server query below read this customer's data.
            val token = DataStoreRepository(RuntimeEnvironment.getApplication()).getAuthToken()
            AppViewModels.awaitValue("the saved choice on the server") {
                // Polls the raw JSON answer until the flag shows as true, because the save reaches
                // the server asynchronously.
                true.takeIf { AppViewModels.serverQuery("{ customer { announcements_notify } }", token).contains("\"announcements_notify\":true") }
            }
        } finally {
            // Activities are closed before the reset, so none is still writing while the server's
            // data is restored.
            Carts.closeMainActivities()
            AppViewModels.resetServer()
        }
    }

    /**
     * Every node with a toggleable state, meaning every switch or checkbox on the laid-out screen.
     */
    private fun switches(main: MainActivity) = Screens.laidOut(main).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
}
