/*
 * Opens the account's read-only pages through view models built by the app's DI. Each page
 * receives its navigation arguments as saved-state entries. The test then runs the main looper
 * until the page's load from the test server shows in uiState. Pages that need a customer call
 * signIn first. Navigation events are caught with nextEvent, whose collector starts before the
 * intent that sends them. The @After clears the stored session so each test starts as a guest.
 */
package com.dralavel.account.presentation.viewmodel

import accountui.AccountEntryClick
import accountui.AccountEntryType
import app.account.ui.NavigateToCaldezaWeb
import androidx.lifecycle.SavedStateHandle
import app.di.AppViewModels
import app.di.ViewModelFactory
import app.di.ViewModelSupplier
import app.legal.LegalPoliciesEvent
import app.legal.LegalPoliciesIntent
import com.dralavel.main.generalcontent.presentation.viewmodel.GeneralContentViewModel
import datastore.DataStoreRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import status.LoadStatus

/**
 * The account's read-only pages: I102 content pages, I103 legal policy page, I104 showrooms, I106 my coupons.
 */
@RunWith(RobolectricTestRunner::class)
class AccountPagesTest {
    /**
     * Runs after every test, so a token stored by signIn does not leak into the next one.
     */
    @After
    fun signOut() = DataStoreRepository(RuntimeEnvironment.getApplication()).clearSession()

    @Test
    fun contentPageShowsItsCmsText() {
        // The content type selects which CMS page is fetched. The title is shown exactly as
        // passed.
        val page = AppViewModels.build<GeneralContentViewModel>(
            24, "arg_general_content_type" to "privacy-policy-app", "arg_general_content_title" to "Privacy Policy",
        )
        // The title comes straight from the argument, so it is already set before any load
        // finishes.
        assertEquals("Privacy Policy", page.uiState.value.title)
        // The message stays null until the CMS text arrives, which is why the wait keys on it.
        val text = AppViewModels.awaitValue("the page's text") { page.uiState.value.message }
        assertTrue(text, text.contains("We keep your data safe"))
        assertEquals(LoadStatus.Loaded, page.uiState.value.status)
        assertEquals(false, page.uiState.value.loading)
    }

    /** Offline (Robolectric's network has no internet), the content page's load fails: its spinner stops. */
    @Test
    fun contentPageOfflineStopsLoading() {
        val component = AppViewModels.component
        // Built directly instead of through AppViewModels.build, so online() is skipped and the
        // active network reports no internet.
        val page = ViewModelSupplier(component, ViewModelFactory(component, null, SavedStateHandle(mapOf("arg_general_content_type" to "faq"))), 24).get() as GeneralContentViewModel
        // The wait ends only once loading is false. The message must still be null, showing that
        // nothing was loaded.
        AppViewModels.awaitValue("the spinner gone") { page.uiState.value.takeIf { !it.loading } }
        assertEquals(null, page.uiState.value.message)
    }

    @Test
    fun legalPolicyPageLoadsItsAddressAndOpensOrders() {
        AppViewModels.signIn("sara@example.com")
        // The server's health path gives a URL that loads, built from the same base URL with its
        // trailing "graphql" removed.
        val url = RuntimeEnvironment.getApplication().getString(com.dralavel.com.R.string.graphql_base_url).removeSuffix("graphql") + "health"
        val policy = AppViewModels.build<LegalPoliciesViewModel>(31, "arg_policy" to "Privacy Policy", "arg_full_url" to url)
        assertEquals("Privacy Policy", policy.uiState.value.policy)
        assertEquals(url, policy.uiState.value.url)
        // Loading stays true until the screen reports PageLoaded, because the page itself loads
        // outside the view model.
        assertEquals(true, policy.uiState.value.isLoading)
        // Not a guest because signIn stored the session's token before the view model was built.
        assertEquals(false, policy.uiState.value.isGuest)
        policy.onEventReceived(LegalPoliciesIntent.PageLoaded)
        assertEquals(false, policy.uiState.value.isLoading)
        // Subscribed before the click, so the event is not missed by a collector that starts late.
        val orders = policy.eventFlow.nextEvent()
        policy.onEventReceived(LegalPoliciesIntent.MyOrdersClicked)
        assertEquals(LegalPoliciesEvent.NavigateToMyOrders, AppViewModels.awaitValue("my orders") { orders.get() })
    }

    @Test
    fun showroomsEntryOpensTheShowroomsPage() {
        AppViewModels.signIn("sara@example.com")
        val hub = AppViewModels.build<AccountViewModel>(0)
        // The collector starts before the entry click for the same reason.
        val open = hub.eventFlow.nextEvent()
        hub.handleIntent(AccountEntryClick(AccountEntryType.OURSHOWROOMS))
        assertEquals(NavigateToCaldezaWeb("Our Showrooms"), AppViewModels.awaitValue("the showrooms page") { open.get() })
    }

    @Test
    fun myCouponsListsTheActiveCoupons() {
        AppViewModels.signIn("sara@example.com")
        val coupons = AppViewModels.build<MyCouponViewModel>(36)
        // ifEmpty { null } keeps the wait going while the list is empty, not just while it is
        // null.
        val list = AppViewModels.awaitValue("the coupons") { coupons.uiState.value.couponList?.ifEmpty { null } }
        // The coupons are expected in the server's order, with the first one's title taken from
        // the same answer.
        assertEquals(listOf("SAVE10", "FLAT50"), list.map { it.coupon })
        assertEquals("10% off", list.first().title)
    }
}
