package com.dralavel.account.presentation.viewmodel

import accountui.AccountEntryClick
import accountui.AccountEntryType
import accountui.LoginClick
import accountui.MukafaClick
import accountui.NameChangeSubscribe
import accountui.NavigateToLogin
import accountui.NavigateToMukafaDashboard
import accountui.NavigateToPayment
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.Lifecycle
import app.account.ui.NavigateToCaldezaWeb
import app.changepassword.ChangePasswordSubmitted
import app.changepassword.ChangePasswordSuccessEvent
import app.changepassword.UpdateConfirmPassword
import app.changepassword.UpdateCurrentPassword
import app.changepassword.UpdateNewPassword
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.di.AppViewModels
import app.profile.form.ProfileFormEvent
import app.profile.form.SaveProfileEvent
import app.profile.form.UpdateFirstName
import datastore.DataStoreRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ui.NavigateToLeaveReviewScreen
import ui.RateReviewClick
import status.LoadStatus
import ui.RemoveClick
import ui.ResumedStateCollector

/** The next event a screen would collect from a view model's [Flow] (the rendezvous channel), once it comes. */
internal fun <T> Flow<T>.nextEvent(): AtomicReference<T> {
    val event = AtomicReference<T>()
    CoroutineScope(Dispatchers.Default).launch { event.set(first()) }
    return event
}

/**
 * Account jobs of a signed-in customer, through the view models the app's DI builds, against the replacement server:
 * I93 the account hub (signed in and guest), I94 edit profile, I95 change password (and a refused one),
 * (I99 my reviews: AccountControlsTest; I98 saved cards: SavedCardsTest).
 */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @After
    fun signOut() = DataStoreRepository(RuntimeEnvironment.getApplication()).clearSession()

    @Test
    fun accountHubLoadsTheCustomerAndOpensItsEntries() {
        AppViewModels.signIn("sara@example.com")
        val hub = AppViewModels.build<AccountViewModel>(0)
        val customer = AppViewModels.awaitValue("the customer") { hub.uiState.value.customer }
        assertEquals("sara@example.com", customer.email)
        assertEquals(false, hub.uiState.value.isGuest)
        // The heading's name, stored at sign-in, is read when the screen starts.
        DataStoreRepository(RuntimeEnvironment.getApplication()).setCountry("Sara")
        hub.handleIntent(NameChangeSubscribe)
        assertEquals("Sara", hub.uiState.value.firstName)
        val payment = hub.eventFlow.nextEvent()
        hub.handleIntent(AccountEntryClick(AccountEntryType.PAYMENT))
        assertEquals(NavigateToPayment, AppViewModels.awaitValue("the saved cards entry") { payment.get() })
        // Sara is a loyalty member: the loyalty entry opens the dashboard.
        val loyalty = hub.eventFlow.nextEvent()
        hub.handleIntent(MukafaClick)
        assertEquals(NavigateToMukafaDashboard, AppViewModels.awaitValue("the loyalty entry") { loyalty.get() })
    }

    @Test
    fun guestHubOffersSignInAndTheLoyaltyPage() {
        val store = DataStoreRepository(RuntimeEnvironment.getApplication())
        store.setMuted(true)
        try {
            val hub = AppViewModels.build<AccountViewModel>(0)
            assertEquals(true, hub.uiState.value.isGuest)
            // Notification settings open nothing for a guest; the loyalty entry opens the loyalty web page.
            val next = hub.eventFlow.nextEvent()
            hub.handleIntent(AccountEntryClick(AccountEntryType.NOTIFICATIONSETTINGS))
            hub.handleIntent(MukafaClick)
            assertEquals(NavigateToCaldezaWeb("Caldeza"), AppViewModels.awaitValue("the loyalty page") { next.get() })
            val login = hub.eventFlow.nextEvent()
            hub.handleIntent(LoginClick)
            assertEquals(NavigateToLogin, AppViewModels.awaitValue("the sign-in") { login.get() })
        } finally {
            store.setMuted(false)
        }
    }

    @Test
    fun editProfileSavesTheName() {
        AppViewModels.signIn("omar@example.com")
        val name = "Omar${System.nanoTime() % 100000}"
        val birthday = customerNamed().dateOfBirth
        val edit = AppViewModels.build<ProfileViewModel>(55)
        AppViewModels.awaitValue("the profile form filled") { edit.initialFirstName }
        edit.onEventReceived(UpdateFirstName(TextFieldValue(name)))
        val done = AtomicReference<Any>()
        CoroutineScope(Dispatchers.Default).launch { done.set(edit.eventFlow.first()) }
        edit.onEventReceived(SaveProfileEvent)
        assertEquals(ProfileFormEvent.Completed, AppViewModels.awaitValue("the save's answer") { done.get() })
        // The saved name comes back from the server when the edit-profile screen opens again.
        val reopened = AppViewModels.build<ProfileViewModel>(55)
        assertEquals(name, AppViewModels.awaitValue("the profile form filled again") { reopened.initialFirstName })
        // Only the name was saved: the birthday is what it was before.
        assertEquals(birthday, customerNamed(name).dateOfBirth)
    }

    private fun customerNamed(name: String? = null) = AppViewModels.build<AccountViewModel>(0).let { hub ->
        AppViewModels.awaitValue("the customer") { hub.uiState.value.customer?.takeIf { name == null || it.firstName == name } }
    }

    @Test
    fun editProfileLocksAStoredBirthdayAndLoadsNothingMore() {
        AppViewModels.signIn("sara@example.com")
        val edit = AppViewModels.build<ProfileViewModel>(55)
        AppViewModels.awaitValue("the profile form filled") { edit.initialFirstName }
        // Sara's birthday is stored: the field is locked, and nothing is loading (the spinner stayed till a save).
        assertEquals(true, edit.uiState.value.isDobNotEditable)
        assertEquals(false, edit.uiState.value.loading)
    }

    @Test
    fun changePasswordTakesTheNewPassword() {
        AppViewModels.signIn("omar@example.com")
        val change = AppViewModels.build<ChangePasswordViewModel>(10)
        change.onEventReceived(UpdateCurrentPassword(TextFieldValue("Password@123")))
        change.onEventReceived(UpdateNewPassword(TextFieldValue("Changed@456")))
        change.onEventReceived(UpdateConfirmPassword(TextFieldValue("Changed@456")))
        val done = change.eventFlow.nextEvent()
        change.onEventReceived(ChangePasswordSubmitted)
        try {
            assertEquals(ChangePasswordSuccessEvent, AppViewModels.awaitValue("the change's answer") { done.get() })
            assertEquals("", change.uiState.value.newPassword.getValue().text)
            // The old password no longer signs in.
            val refused = runCatching { AppViewModels.signIn("omar@example.com") }
            assertTrue(refused.isFailure)
        } finally {
            AppViewModels.resetServer()
        }
    }

    @Test
    fun changePasswordRefusedKeepsThePassword() {
        AppViewModels.signIn("omar@example.com")
        val change = AppViewModels.build<ChangePasswordViewModel>(10)
        change.onEventReceived(UpdateCurrentPassword(TextFieldValue("Wrong@999")))
        change.onEventReceived(UpdateNewPassword(TextFieldValue("Changed@456")))
        change.onEventReceived(UpdateConfirmPassword(TextFieldValue("Changed@456")))
        change.onEventReceived(ChangePasswordSubmitted)
        // The refusal shows a snackbar with the error icon and leaves the form filled; the old password still signs in.
        assertEquals(2131231145, AppViewModels.awaitValue("the refusal") { change.snackbar }.leadingIcon)
        assertEquals("Changed@456", change.uiState.value.newPassword.getValue().text)
        AppViewModels.signIn("omar@example.com")
    }
}
