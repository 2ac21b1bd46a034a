/*
 * Drives the session flows around sign-in against the server: onboarding, intro slides, a password
 * login that merges a guest cart, the OTP resend countdown, deleting an account with an OTP,
 * logging out, and an expired session. Most tests build a view model through AuthFlow.viewModel or
 * AppViewModels.build, subscribe to its events with events() before sending an intent, then wait
 * with awaitEvent or awaitUntil. @Before leaves each test signed out on a freshly reset server
 * with the onboarding marked unseen and the app online. @After closes launched activities, clears
 * the session, unmutes the store and resets the server again, because these tests change customers
 * and carts.
 */
package com.dralavel.authentication.presentation.viewmodel

import android.content.Context
import accountui.ConfirmLogoutClick
import app.account.AccountLogoutAction
import app.account.ui.AccountLoaded
import app.checkout.FavoriteRemoveEvent
import app.checkout.NavigateToHome
import app.checkout.UpdateOTP
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.di.AppViewModels
import app.intro.IntroNavigateNext
import app.intro.IntroNextClicked
import app.login.LoginClick
import app.onboarding.OnboardingComplete
import app.onboarding.OnboardingDoneAction
import app.onboarding.OnboardingStart
import app.ui.onboarding.OnboardingNavigationEvent
import auth.NavigateToBrand
import auth.UpdateText
import com.dralavel.account.presentation.viewmodel.AccountViewModel
import com.dralavel.authentication.presentation.viewmodel.AuthFlow.awaitEvent
import com.dralavel.authentication.presentation.viewmodel.AuthFlow.awaitUntil
import com.dralavel.authentication.presentation.viewmodel.AuthFlow.events
import com.dralavel.authentication.presentation.viewmodel.AuthFlow.gql
import com.dralavel.authentication.presentation.viewmodel.AuthFlow.lastOtp
import com.dralavel.authentication.presentation.viewmodel.AuthFlow.viewModel
import com.dralavel.cart.presentation.viewmodel.GuestLoginViewModel
import com.dralavel.com.navview.mainview.MainViewModel
import com.dralavel.main.intro.presentation.viewmodel.IntroViewModel
import com.dralavel.main.onboarding.presentation.viewmodel.OnboardingViewModel
import com.dralavel.com.Launcher
import com.dralavel.com.Screens
import datastore.DataStoreRepository
import kotlinx.coroutines.runBlocking
import mainview.state.SecondEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import status.LoadStatus
import java.util.concurrent.TimeUnit

/**
 * The session around sign-in (jobs 4 onboarding, 5 intro slides, 11 the guest cart merged after a password login,
 * 13 the OTP's resend countdown, 20 log out (the account hub's confirm) and 21 delete the account with an OTP, and an expired session sent back
 * to sign-in) through the view models the app's DI builds, against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSessionTest {
    /**
     * The application context is shared by the store and the launcher helpers.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * One store for the whole test, used to set up state and to check what the flows wrote.
     */
    private val store = DataStoreRepository(context)

    @Before
    fun signedOutOnAFreshServer() {
        // Prepares the application the way an Android start would, before any view model or
        // activity is built.
        Screens.startLikeAndroid(context)
        // The server is reset first, so the session clearing below runs against seed data.
        AppViewModels.resetServer()
        // Clears the session before each test, so every test starts signed out.
        store.clearSession()
        // A new user: the onboarding not yet seen (the store outlives a test in this JVM).
        runBlocking { store.preferenceStore.setBoolean(DataStoreRepository.ONBOARDING_SHOWN, false) }
        // Set last, once the session and the onboarding flag are in place.
        AppViewModels.online()
    }

    /** Signed out, and the server's seed data back for the tests that follow (these change customers and carts). */
    @After
    fun signOutAndResetServer() {
        // Closes launched activities before the session is cleared, so none of them acts on a
        // half-cleared session.
        Launcher.closeAll()
        store.clearSession()
        store.setMuted(false)
        AppViewModels.resetServer()
    }

    @Test
    fun onboardingStartAndDoneAreStored() {
        // The @Before reset guarantees this starts false.
        assertFalse(store.isOnboardingCompleted())
        val onboarding = viewModel<OnboardingViewModel>()
        // Subscribed before the intent, so the completion event cannot be missed.
        val seen = events(onboarding)
        onboarding.handleIntent(OnboardingDoneAction)
        assertEquals(OnboardingComplete, awaitEvent(seen))
        assertTrue(store.isOnboardingCompleted())
        // A second intent on the same view model gives the navigation to the main screen.
        onboarding.handleIntent(OnboardingStart)
        assertEquals(OnboardingNavigationEvent.MainScreen, awaitEvent(seen))
    }

    /**
     * A4 from the launcher: a new user's first start shows the onboarding, whose Start opens the shop (MainActivity) for
     * a guest with a guest cart: the profile tab offers sign-in and registration, not a customer's account.
     */
    @Test
    fun onboardingStartFromTheLauncherOpensTheShop() {
        val auth = Launcher.signInFromLauncher(context)
        Screens.click(auth, "onboarding_start")
        val main = Launcher.nextStartedActivity()
        // Compared by class name, taken from the intent that the onboarding's Start launched.
        assertEquals("com.dralavel.com.activity.MainActivity", main.component?.className)
        assertTrue(store.isOnboardingCompleted())
        // Start must leave a guest session with a non-empty guest cart id.
        assertTrue("a guest with a guest cart", store.isGuest() && store.getGuestCartId().isNotEmpty())
        // Marks the intro as already seen, so the shop opens on its tabs instead of the intro.
        store.setIntroShownTime(1) // the intro seen (MainShellTest opens it on a first start)
        val shop = Launcher.start(main)
        // Matched by the Tab role as well as the label, so another Profile text is not clicked.
        Launcher.click(shop, "the Profile tab") { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab && "Profile" in Launcher.text(it) }
        // All three labels must show together, which is the guest's hub rather than a customer's.
        Launcher.await(shop, "the guest's account hub: Log In, Register, Track order") { "Log In" in it && "Register" in it && "Track order" in it }
    }

    @Test
    fun introSlidesLoadAndGoOn() {
        // The content states are in use before the intro opens (the account screen's, for one).
        assertNotNull(LoadStatus.Idle)
        val intro = viewModel<IntroViewModel>()
        val seen = events(intro)
        // Waits until loading has ended in either direction, so the SUCCESS check below sees a
        // final state.
        awaitUntil { intro.publicState.value.contentViewState != LoadStatus.Idle && intro.publicState.value.contentViewState != LoadStatus.Loading }
        assertEquals(LoadStatus.SUCCESS, intro.publicState.value.contentViewState)
        assertNotNull("the first slide set", intro.publicState.value.mainServices)
        intro.handleIntent(IntroNextClicked)
        assertEquals(IntroNavigateNext, awaitEvent(seen))
    }

    @Test
    fun passwordLoginMergesTheGuestCart() {
        val guestLogin = viewModel<GuestLoginViewModel>()
        // The guest login submit is what creates the guest cart id in the store.
        guestLogin.handleIntent(LoginClick.Submit)
        // Waits for both the cart id and the end of loading, so the product is added to a cart
        // that is in place.
        awaitUntil { store.getGuestCartId().isNotEmpty() && !guestLogin.publicState.value.loading }
        // Puts one item in the guest cart directly on the server; the login must then carry it
        // over.
        gql("""mutation { addSimpleProductsToCart(input: {cart_id: "${store.getGuestCartId()}", cart_items: [{data: {sku: "APL-IP15-128", quantity: 1}}]}) { cart { id } } }""")

        store.setSortOrder("") // not signing in from the cart (a cart test's guest flow leaves "CART")
        // The email comes in as the screen's navigation argument.
        val password = viewModel<PasswordViewModel>(mapOf("arg_email" to "omar@example.com"))
        val seen = events(password)
        password.handleIntent(UpdateText("Password@123"))
        // The event name aside, this is the intent that submits the password.
        password.handleIntent(auth.FavoriteRemoveEvent)
        assertEquals(NavigateToBrand, awaitEvent(seen))
        // Queried with the new customer token, so the answer is the customer's cart and not the
        // guest's.
        val cart = gql("{ customerCart { items { product { sku } } } }", store.getAuthToken()).toString()
        assertTrue("the guest's item is in the customer's cart: $cart", "APL-IP15-128" in cart)
    }

    @Test
    fun otpResendIsOfferedWhenTheCountdownEnds() {
        val password = viewModel<PasswordViewModel>(mapOf("arg_email" to "omar@example.com"))
        // The intent name aside, this asks the server to send a login OTP, which the wait below
        // checks for.
        password.handleIntent(auth.ReceiptDtoCompanion)
        // Ends only when a login OTP line for this email has been logged.
        awaitUntil { AuthFlow.otpLines("login").any { it.contains("omar@example.com") } }
        // PASSWORD as the source tells the OTP screen which flow it continues.
        val otp = viewModel<OtpViewModel>(mapOf("arg_email" to "omar@example.com", "arg_mobile" to "", "arg_navigate_from" to "PASSWORD"))
        assertTrue(otp.publicState.value.isTimerRunning)
        // After 10 seconds of looper time the remaining count must lie between 45 and 55.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertTrue(otp.publicState.value.currentTime in 45L..55L)
        // Another 55 seconds, 65 in all, must run the countdown out.
        ShadowLooper.idleMainLooper(55, TimeUnit.SECONDS)
        assertFalse("resend is offered", otp.publicState.value.isTimerRunning)

        // The count of codes sent so far, so the resend can be seen as one more line.
        val sent = AuthFlow.otpLines("login").size
        // On the OTP screen this intent asks for a resend.
        otp.handleIntent(FavoriteRemoveEvent)
        // A new line and a restarted timer together show the resend went through.
        awaitUntil { AuthFlow.otpLines("login").size > sent && otp.publicState.value.isTimerRunning }
        // The newest login code for this email signs the customer in.
        otp.handleIntent(UpdateOTP(lastOtp("login", "omar@example.com")))
        awaitUntil { store.getAuthToken().isNotEmpty() }
    }

    @Test
    fun deleteAccountWithOtpLogsOut() {
        // The hub supplies the stored mobile number and email that the delete flow needs.
        AppViewModels.signIn("omar@example.com")
        val account = AppViewModels.build<AccountViewModel>(0)
        val customer = AppViewModels.awaitValue("the customer") { account.publicState.value.customer }

        // DELETE_ACCOUNT as the source makes a valid code delete the account instead of signing
        // in.
        val otp = viewModel<OtpViewModel>(
            mapOf(
                "arg_dial_code" to "", "arg_mobile" to customer.mobileNumber.orEmpty(), "arg_email" to customer.email.orEmpty(),
                "arg_is_whatsapp" to "false", "arg_from_delivery_address" to "false", "arg_delivery_method" to "",
                "arg_navigate_from" to "DELETE_ACCOUNT",
            )
        )
        val seen = events(otp)
        // The code is sent as the screen opens.
        awaitUntil { AuthFlow.otpLines("delete-account").isNotEmpty() }
        // The code is the text after the last ": " in the newest log line, trimmed.
        otp.handleIntent(UpdateOTP(AuthFlow.otpLines("delete-account").last().substringAfterLast(": ").trim()))
        assertEquals(NavigateToHome, awaitEvent(seen))
        // An empty token means the stored session was cleared.
        assertEquals("signed out", "", store.getAuthToken())
        // A password login for the deleted account must now return status false.
        val login = gql("""mutation { loginUsingPassword(password: "Password@123", value: "omar@example.com") { status } }""")
        assertEquals("the account is gone", false, login.getJSONObject("data").getJSONObject("loginUsingPassword").getBoolean("status"))
    }

    @Test
    fun logoutConfirmRevokesTheSession() {
        AppViewModels.signIn("omar@example.com")
        // Kept before logout, so it can be checked against the server afterwards.
        val token = store.getAuthToken()
        val account = AppViewModels.build<AccountViewModel>(0)
        val seen = events(account)
        // The first step only shows the confirmation sheet.
        account.handleIntent(ConfirmLogoutClick)
        assertTrue("the confirm is shown", account.publicState.value.showLogoutBottomSheet)
        // Confirming logs out, and the sheet is hidden again.
        account.handleIntent(AccountLogoutAction)
        assertEquals(AccountLoaded, awaitEvent(seen))
        assertFalse(account.publicState.value.showLogoutBottomSheet)
        assertEquals("the session is cleared", "", store.getAuthToken())
        val customer = gql("{ customer { email } }", token)
        // A revoked token gets no customer data back, so the customer field is missing or null.
        assertTrue("the server's token is revoked: $customer", customer.optJSONObject("data")?.opt("customer") == null)
    }

    @Test
    fun expiredSessionGoesBackToSignIn() {
        // The value "expired-token" stored through setSearchTerm is what the sync below must treat
        // as an expired session.
        store.setSearchTerm("expired-token")
        // The shell's customer sync (MainViewActionLambda sends SecondEvent when the tabs open).
        AppViewModels.build<MainViewModel>(33).handleEvent(SecondEvent)
        // The first activity started after the sync is the one checked.
        val started = AppViewModels.awaitValue("the sign-in activity") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        // Checked by class name: the sign-in activity, with the session cleared.
        assertEquals("com.dralavel.com.activity.AuthenticationActivity", started.component?.className)
        assertEquals("the session is cleared", "", store.getAuthToken())
    }
}
