package com.dralavel.authentication.presentation.viewmodel

import app.di.AppViewModels
import android.content.Context
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import app.auth.events.NavigateToPassword
import app.auth.events.UpdatePhoneNumber
import app.checkout.UpdateOTP
import app.di.AppComponent2
import app.login.LoginClick
import com.dralavel.cart.presentation.viewmodel.GuestLoginViewModel
import app.di.ViewModelFactory
import app.ui.feedback.BaseViewModel
import app.ui.text.StringText
import auth.FavoriteRemoveEvent
import auth.NavigateToBrand
import auth.PasswordNavigation
import auth.ReceiptDtoCompanion
import auth.UpdateText
import com.dralavel.com.Launcher
import com.dralavel.com.Screens
import com.dralavel.com.activity.MainActivity
import com.dralavel.com.application.DralaVelApplication
import datastore.DataStoreRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import login.SignInClick
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Sign-in (jobs 10-13, 18): from the launcher through the sign-in activity's pages, and the view models that the app's
 * DI builds, driven by their intents, against the replacement server (stubs/server). OTPs are read from the server's log, stubs/server/target/stub-server.log (or the file that
 * the system property stub.server.log names, when the server was started from another checkout).
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val component = (context as DralaVelApplication).generatedComponent() as AppComponent2
    private val store = DataStoreRepository(context)

    /** Signed out, on a network with internet access (Robolectric's default network has no INTERNET capability). */
    @Before
    fun signedOutAndOnline() {
        Screens.startLikeAndroid(context)
        store.clearSession()
        AppViewModels.online()
    }

    @After
    fun signOut() {
        Launcher.closeAll()
        store.clearSession()
        store.setMuted(false)
    }

    /**
     * B10/B11 from the launcher: the sign-in page opens without a spinner, the email and the password sign in, and
     * the shop (MainActivity) opens, with the customer's name stored for the account hub.
     */
    @Test
    fun passwordSignInFromTheLauncherOpensTheShop() {
        store.setOnboardingCompleted()
        val signIn = Launcher.signInFromLauncher(context)
        Launcher.await(signIn, "the sign-in page") { it.isNotEmpty() }
        assertFalse("no spinner on the sign-in page", Launcher.spinning(signIn))
        Launcher.type(signIn, "login_field", "sara@example.com")
        Screens.click(signIn, "login_continue")
        Launcher.type(signIn, "password_field", "Password@123")
        Screens.click(signIn, "password_login")
        assertEquals(MainActivity::class.java.name, Launcher.nextStartedActivity().component!!.className)
        assertEquals("the hub's name", "Sara", store.getFirstName())
    }

    /** B18 from the launcher: Continue as guest makes the guest session and its cart, and the shop (MainActivity) opens. */
    @Test
    fun continueAsGuestFromTheLauncherOpensTheShop() {
        store.setOnboardingCompleted()
        store.setGuestCartId("")
        store.setMuted(false)
        val signIn = Launcher.signInFromLauncher(context)
        Screens.click(signIn, "login_guest")
        assertEquals(MainActivity::class.java.name, Launcher.nextStartedActivity().component!!.className)
        assertTrue("a guest with a guest cart", store.isGuest() && store.getGuestCartId().isNotEmpty())
    }

    @Test
    fun wrongPasswordShowsTheServersError() {
        val password = viewModel<PasswordViewModel>(mapOf("arg_email" to "sara@example.com"))
        password.handleIntent(UpdateText("Wrong@12345"))
        password.handleIntent(FavoriteRemoveEvent)
        awaitUntil { password.publicState.value.password.error != null }
        assertEquals(
            "The account sign-in was incorrect or your account is disabled temporarily.",
            (password.publicState.value.password.error as StringText).value,
        )
        assertEquals("", store.getAuthToken())
    }

    @Test
    fun requestAndVerifyLoginOtp() {
        val email = "omar@example.com"
        val password = viewModel<PasswordViewModel>(mapOf("arg_email" to email))
        val passwordEvents = events(password)
        password.handleIntent(ReceiptDtoCompanion)
        val toOtp = awaitEvent(passwordEvents) as PasswordNavigation
        val code = lastOtp(email)

        val otp = viewModel<OtpViewModel>(
            mapOf("arg_email" to toOtp.email, "arg_mobile" to toOtp.mobileNumber, "arg_navigate_from" to "PASSWORD")
        )
        otp.handleIntent(UpdateOTP(code))
        awaitUntil { store.getAuthToken().isNotEmpty() }
        assertEquals("", otp.publicState.value.otpErrorText)
    }

    private fun args(event: NavigateToPassword) =
        mapOf("arg_dial_code" to event.dialCode, "arg_mobile" to event.mobile, "arg_email" to event.email)

    /** The view model as the app's DI builds it for a screen with these navigation arguments. */
    private inline fun <reified T> viewModel(args: Map<String, String> = emptyMap()): T =
        ViewModelFactory(component, null, SavedStateHandle(args)).hiltViewModelMap[T::class.java]!!.get() as T

    private fun events(vm: BaseViewModel<*, *, *>): MutableList<Any?> {
        val seen = mutableListOf<Any?>()
        CoroutineScope(Dispatchers.Unconfined).launch { vm.eventFlow.collect { synchronized(seen) { seen += it } } }
        return seen
    }

    private fun awaitEvent(seen: MutableList<Any?>): Any? {
        awaitUntil { synchronized(seen) { seen.isNotEmpty() } }
        return synchronized(seen) { seen.removeAt(0) }
    }

    /** Runs the main looper (viewModelScope) while the server answers, until done or 20 s. */
    private fun awaitUntil(done: () -> Boolean) {
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20)
        while (System.nanoTime() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("not done in 20 s")
    }

    private fun lastOtp(value: String): String {
        val log = File(System.getProperty("stub.server.log") ?: "stubs/server/target/stub-server.log")
        val prefix = "OTP login for $value: "
        return log.readLines().last { prefix in it }.substringAfter(prefix).trim()
    }
}
