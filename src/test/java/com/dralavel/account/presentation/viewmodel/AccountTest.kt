package com.dralavel.account.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import app.di.AppViewModels
import app.profile.form.ProfileFormEvent
import app.profile.form.SaveProfileEvent
import app.profile.form.UpdateFirstName
import datastore.DataStoreRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Account jobs of a signed-in customer, through the view models the app's DI builds, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @After
    fun signOut() = DataStoreRepository(RuntimeEnvironment.getApplication()).clearSession()

    @Test
    fun editProfileSavesTheName() {
        AppViewModels.signIn("omar@example.com")
        val name = "Omar${System.nanoTime() % 100000}"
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
    }
}
