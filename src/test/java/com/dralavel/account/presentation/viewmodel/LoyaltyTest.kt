/*
 * Drives the loyalty view models against the server with a signed-in customer: the landing page's
 * member details and ranges, joining through the join form, and the dashboard's tier, points and
 * navigation to transactions. Each test builds a view model through the app's DI and reads its
 * uiState, waiting until the value it needs is non-null. The join test changes the server's
 * customer, so it resets the server in a finally block even when an assertion fails. signOut
 * clears the stored session after every test.
 */
package com.dralavel.account.presentation.viewmodel

import app.caldeza.details.CaldezaDetailsIntent
import app.caldeza.details.NavigateToTransactions
import app.cysaria.UpdateGenderStatus
import app.cysaria.UpdateDob
import app.cysaria.UpdateWeddingAnniversary
import app.di.AppViewModels
import app.model.Gender
import com.dralavel.authentication.presentation.viewmodel.CaldezaLoyaltyViewModel
import com.dralavel.authentication.presentation.viewmodel.CreateMukkafaViewModel
import createmukkafa.CreateMukkafaSuccess
import cysaria.SubmitClick
import datastore.DataStoreRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import status.LoadStatus
import unnamed.MukafaTier

/**
 * The loyalty programme (Caldeza): J108 the landing page, J109 joining, J110 the dashboard (I107 the points history:
 * AccountControlsTest, on the first commit's screen).
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyTest {
    /**
     * Runs after every test so the next one starts signed out, because the session store outlives
     * a single test in this JVM.
     */
    @After
    fun signOut() = DataStoreRepository(RuntimeEnvironment.getApplication()).clearSession()

    @Test
    fun landingShowsTheMemberAndTheRanges() {
        AppViewModels.signIn("sara@example.com")
        val landing = AppViewModels.build<CaldezaLoyaltyViewModel>(35)
        // The block gives null until the customer details arrive, so the wait ends only once they
        // are loaded.
        val member = AppViewModels.awaitValue("the member") { landing.uiState.value.mukkafaCustomerDetails }
        assertEquals("sara@example.com", member.email)
        assertEquals(true, member.isMukkafaMember)
        // The ranges get their own wait, because the member details being present does not show
        // that the ranges have arrived.
        assertEquals(1024, AppViewModels.awaitValue("the ranges") { landing.uiState.value.mukkafarangeModel }.mbRange)
    }

    @Test
    fun joiningMakesTheCustomerAMember() {
        AppViewModels.signIn("omar@example.com")
        val join = AppViewModels.build<CreateMukkafaViewModel>(13, "arg_customer_id" to "2")
        // The "2" passed as arg_customer_id comes back as the number 2 in userId once the form's
        // customer has loaded.
        assertEquals(2, AppViewModels.awaitValue("the customer's id") { join.uiState.value.userId })
        assertEquals(LoadStatus.Loaded, join.uiState.value.contentViewState)
        assertEquals(false, join.uiState.value.isValid)
        join.onEventReceived(UpdateDob("1992-05-01"))
        join.onEventReceived(UpdateWeddingAnniversary("2020-01-01"))
        join.onEventReceived(UpdateGenderStatus(Gender.Male))
        assertEquals(true, join.uiState.value.isValid)
        // The listener for the next event is taken before SubmitClick, so the success event sent
        // in answer cannot slip past it.
        val done = join.eventFlow.nextEvent()
        try {
            join.onEventReceived(SubmitClick)
            assertEquals(CreateMukkafaSuccess, AppViewModels.awaitValue("the join's answer") { done.get() })
            // The account hub now finds Omar a member with a member id.
            val hub = AppViewModels.build<AccountViewModel>(0)
            val customer = AppViewModels.awaitValue("the customer") { hub.uiState.value.customer }
            assertEquals(true, customer.isCaldezaMember)
            assertTrue(customer.caldezaMemberId.orEmpty().isNotEmpty())
            assertEquals("1992-05-01", customer.dateOfBirth)
        } finally {
            // Restores the server's seed data, because the join made this customer a member and
            // later tests expect the original state.
            AppViewModels.resetServer()
        }
    }

    /** The join form's customer not loaded (no one signed in): the form shows the error, not the spinner. */
    @Test
    fun joinFormWhoseCustomerFailsShowsTheError() {
        // With no one signed in and an empty customer id, the customer cannot load; the block
        // gives null until the state becomes an Error.
        val join = AppViewModels.build<CreateMukkafaViewModel>(13, "arg_customer_id" to "")
        AppViewModels.awaitValue("the error") { join.uiState.value.contentViewState as? LoadStatus.Error }
    }

    @Test
    fun dashboardShowsTierAndPointsAndOpensTransactions() {
        AppViewModels.signIn("sara@example.com")
        val dashboard = AppViewModels.build<CaldezaDetailsViewModel>(34)
        val customer = AppViewModels.awaitValue("the member") { dashboard.uiState.value.customerData }
        assertEquals("CZ100001", customer.caldezaMemberId)
        assertEquals("1200", customer.caldezaPoint)
        assertEquals(MukafaTier.KB_TIER, dashboard.uiState.value.currentTier)
        // A delta of 0.0 makes this an exact match: the member has no pending points at all.
        assertEquals(0.0, AppViewModels.awaitValue("the pending points") { dashboard.uiState.value.pendingPoints }, 0.0)
        // Subscribed before the click, so the navigation event is not missed.
        val open = dashboard.eventFlow.nextEvent()
        dashboard.onEventReceived(CaldezaDetailsIntent.TransactionsClick)
        assertEquals(NavigateToTransactions("CZ100001"), AppViewModels.awaitValue("the transactions") { open.get() })
    }
}
