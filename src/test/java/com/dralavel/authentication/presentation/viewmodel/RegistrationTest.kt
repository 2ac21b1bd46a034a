package com.dralavel.authentication.presentation.viewmodel

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.text.input.TextFieldValue
import app.auth.ResetPasswordSuccess
import app.auth.events.LoginSuccessEvent
import app.auth.events.NavigateToRegistration
import app.auth.events.SigInInWithFacebookClick
import app.auth.events.SigInInWithGoogleClick
import app.auth2.NavigateToResetPassword
import app.checkout.UpdateOTP
import app.di.AppViewModels
import app.input2.CheckoutStepPayment
import app.login.LoginClick
import app.model3.SocialMediaResponseModel
import app.ui.text.ResourceMessage
import auth.FavoriteRemoveEvent
import auth.coroutines.PasswordFetchLoader
import auth.UpdateText
import auth.resetpassword.SubmitResetPassword
import auth.resetpassword.UpdateNewPassword
import auth.resetpassword.UpdateResetOtp
import com.dralavel.cart.presentation.viewmodel.Carts
import com.dralavel.cart.presentation.viewmodel.GuestLoginViewModel
import com.dralavel.authentication.presentation.viewmodel.AuthFlow.awaitEvent
import com.dralavel.authentication.presentation.viewmodel.AuthFlow.awaitUntil
import com.dralavel.authentication.presentation.viewmodel.AuthFlow.events
import com.dralavel.authentication.presentation.viewmodel.AuthFlow.gql
import com.dralavel.authentication.presentation.viewmodel.AuthFlow.lastOtp
import com.dralavel.authentication.presentation.viewmodel.AuthFlow.viewModel
import com.dralavel.com.Launcher
import com.dralavel.com.Screens
import datastore.DataStoreRepository
import forgotpassword.ForgotPasswordSubmit
import kotlinx.coroutines.runBlocking
import org.junit.After
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Registration and recovery (jobs 14 register with OTP, 15 forgot password, 16 reset password with OTP, 17 social
 * sign-in, 19 guest mobile verification) from the launcher through the sign-in activity's pages, and through the view
 * models the app's DI builds, driven by their screens' intents, against the replacement server; and the errors they show: a wrong OTP shows the server's message, an
 * empty field shows its own check.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val store = DataStoreRepository(context)

    @Before
    fun signedOutOnAFreshServer() {
        Screens.startLikeAndroid(context)
        AppViewModels.resetServer()
        store.clearSession()
        AppViewModels.online()
    }

    /** Signed out, and the server's seed data back for the tests that follow (these change customers and carts). */
    @After
    fun signOutAndResetServer() {
        Launcher.closeAll()
        Carts.closeMainActivities()
        store.clearSession()
        AppViewModels.resetServer()
    }

    /**
     * B10/B14 from the launcher: an email the server doesn't know goes on to the first commit's registration form
     * (QuestionItem; the loyalty answer on OptionListItems, a birthday from DatePickerDialog), which registers with the OTP
     * sent to the mobile number; the shop (MainActivity) opens.
     */
    @Test
    fun registerFromTheLauncherWithOtp() {
        store.setOnboardingCompleted()
        val signIn = Launcher.signInFromLauncher(context)
        Launcher.type(signIn, "login_field", "layla@example.com")
        Screens.click(signIn, "login_continue")
        // The loyalty question on the first commit's Yes/No radio list: not a member. Joining asks for the birthday, from
        // the first commit's calendar (OK keeps the day it opens on); then she doesn't join after all.
        Launcher.click(signIn, "the answer No") { it.children.any { c -> Launcher.text(c) == "No" } }
        Screens.click(signIn, "register_join_Yes")
        Screens.click(signIn, "register_Date of birth")
        Carts.dialogClickText("OK")
        Launcher.await(signIn, "the birthday picked") { shown -> shown.any { it.matches(Regex("\\d{4}-\\d{2}-\\d{2}")) } }
        Screens.click(signIn, "register_join_No")
        // Her No shows on its chip.
        AppViewModels.awaitValue("the join's No chip selected") {
            Screens.laidOut(signIn).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "register_join_No" && it.config.getOrNull(SemanticsProperties.Selected) == true }
        }
        // The names take letters and spaces only: an underscore is refused.
        Launcher.type(signIn, "register_First Name", "Lay_la")
        Launcher.type(signIn, "register_Last Name", "Haddad")
        val typed = AppViewModels.awaitValue("the last name typed") { Screens.laidOut(signIn).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }.takeIf { "Haddad" in it } }
        assertTrue("$typed", "Lay_la" !in typed)
        Launcher.type(signIn, "register_First Name", "Layla")
        Launcher.type(signIn, "register_Mobile", "77712345")
        Launcher.type(signIn, "register_Password", "Layla@2026")
        // The form filled as the page asks (the e-mail handed over by sign-in, read-only): the register button waits for
        // the terms, then takes the tap.
        val register = { node: SemanticsNode -> node.config.getOrNull(SemanticsActions.OnClick) != null && context.getString(com.dralavel.com.R.string.q1) in Launcher.text(node) }
        assertTrue("the register button is disabled before the terms are accepted",
            Screens.laidOut(signIn).first(register).config.contains(SemanticsProperties.Disabled))
        Launcher.click(signIn, "the terms' checkbox") { it.config.getOrNull(SemanticsProperties.ToggleableState) != null && Launcher.text(it).isEmpty() }
        // A member's answer asks for her membership number: without it the button is off again; back to No, it is on.
        val answer = { text: String -> { node: SemanticsNode -> node.config.getOrNull(SemanticsProperties.TestTag)?.startsWith("register_join") != true && node.children.any { c -> Launcher.text(c) == text } } }
        Launcher.click(signIn, "the answer Yes", answer("Yes"))
        AppViewModels.awaitValue("the register button off without a membership number") { Screens.laidOut(signIn).firstOrNull { register(it) && SemanticsProperties.Disabled in it.config } }
        Launcher.click(signIn, "the answer No", answer("No"))
        Launcher.click(signIn, "the register button, enabled") { register(it) && SemanticsProperties.Disabled !in it.config }
        Launcher.awaitTag(signIn, "otp_field")
        Launcher.type(signIn, "otp_field", lastOtp("registration", "77712345"))
        assertEquals("com.dralavel.com.activity.MainActivity", Launcher.nextStartedActivity().component?.className)
        val login = gql("""mutation { loginUsingPassword(password: "Layla@2026", value: "layla@example.com") { status token } }""")
        assertEquals("the server knows the new customer", true, login.getJSONObject("data").getJSONObject("loginUsingPassword").getBoolean("status"))
    }

    @Test
    fun forgotPasswordThenResetWithOtp() {
        val forgot = viewModel<ForgotPasswordViewModel>()
        val forgotEvents = events(forgot)
        forgot.handleIntent(forgotpassword.UpdatePhoneNumber(TextFieldValue("omar@example.com")))
        forgot.handleIntent(ForgotPasswordSubmit)
        val toReset = awaitEvent(forgotEvents) as NavigateToResetPassword

        val reset = viewModel<ResetPasswordViewModel>(mapOf("arg_email" to toReset.mobileOrEmail))
        val resetEvents = events(reset)
        reset.handleIntent(UpdateResetOtp(lastOtp("forgot-password", "omar@example.com")))
        reset.handleIntent(UpdateNewPassword("Omar@2026new"))
        reset.handleIntent(SubmitResetPassword)
        assertTrue(awaitEvent(resetEvents) is ResetPasswordSuccess)

        // Sign-in takes the new password.
        val password = viewModel<PasswordViewModel>(mapOf("arg_email" to "omar@example.com"))
        password.handleIntent(UpdateText("Omar@2026new"))
        password.handleIntent(FavoriteRemoveEvent)
        awaitUntil { store.getAuthToken().isNotEmpty() }
    }

    /** The password page's customer read after sign-in failing (no session): its error shows on the password field. */
    @Test
    fun passwordPagesFailedCustomerReadShowsTheError() {
        val password = viewModel<PasswordViewModel>(mapOf("arg_email" to "omar@example.com"))
        runBlocking { PasswordFetchLoader(password) }
        assertNotNull(password.uiState.value.password.error)
    }

    /** B15/B16 from the launcher: a wrong reset code shows the server's message on the reset page. */
    @Test
    fun wrongResetOtpFromTheLauncherShowsTheServersMessage() {
        store.setOnboardingCompleted()
        val signIn = Launcher.signInFromLauncher(context)
        Launcher.type(signIn, "login_field", "omar@example.com")
        Screens.click(signIn, "login_continue")
        Screens.click(signIn, "password_forgot")
        Launcher.type(signIn, "forgot_field", "omar@example.com")
        Screens.click(signIn, "forgot_submit")
        Launcher.awaitTag(signIn, "reset_otp")
        val code = lastOtp("forgot-password", "omar@example.com")
        Launcher.type(signIn, "reset_otp", if (code == "0000") "1111" else "0000")
        Launcher.type(signIn, "reset_password", "Omar@2026new")
        Screens.click(signIn, "reset_submit")
        Launcher.await(signIn, "the server's message") { "The OTP you entered is incorrect." in it }
    }

    @Test
    fun socialSignInWithGoogleAndFacebook() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().get()

        // Google, an account the server knows: signed in.
        val google = viewModel<LoginViewModel>()
        val googleEvents = events(google)
        google.authenticationUseCase.socialSignIn.nextAccount =
            SocialMediaResponseModel("g-1", "google-id-token:sara@example.com", "Sara", "Ali", "sara@example.com", tokenSource = "")
        google.handleIntent(SigInInWithGoogleClick(activity))
        assertEquals(LoginSuccessEvent, awaitEvent(googleEvents))
        assertTrue("the session token is stored", store.getAuthToken().isNotEmpty())
        store.clearSession()

        // Facebook, a new account: on to registration with the provider's details.
        val facebook = viewModel<LoginViewModel>()
        val facebookEvents = events(facebook)
        facebook.authenticationUseCase.socialSignIn.nextAccount =
            SocialMediaResponseModel("f-1", "fb-token:nadia@example.com", "Nadia", "Saleh", "nadia@example.com", tokenSource = "")
        facebook.handleIntent(SigInInWithFacebookClick(activity))
        val toRegistration = awaitEvent(facebookEvents) as NavigateToRegistration
        assertEquals(listOf("nadia@example.com", "Nadia", "Saleh"), listOf(toRegistration.email, toRegistration.firstName, toRegistration.lastName))
        assertEquals("", store.getAuthToken())
    }

    /**
     * B19 from MainActivity: a guest's Checkout, "Verify mobile number" on the sign-in choice, the first commit's guest
     * details page (GuestUserContent): the mobile, Next, then the code sent to it on the OTP page, which moves on to the
     * checkout's next step (the first commit's EventHandlerLambda: the delivery method).
     */
    @Test
    fun guestVerifiesMobileWithOtp() {
        val guestLogin = viewModel<GuestLoginViewModel>()
        guestLogin.handleIntent(LoginClick.Submit)
        awaitUntil { store.getGuestCartId().isNotEmpty() && !guestLogin.publicState.value.loading }
        Carts.addToCart("SM-BUDS2")
        // The device's animations off, as for UI tests on a device (Launcher.start): a spinner that stays keeps
        // Robolectric's main looper busy for good.
        android.provider.Settings.Global.putFloat(context.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val main = Carts.mainActivity("cart")
        Carts.clickText(main, "Checkout")
        Screens.click(main, "guest_login_mobile")
        Launcher.await(main, "the guest details page") { context.getString(com.dralavel.com.R.string.user_details) in it }
        Launcher.type(main, "register_number", "66612345")
        Carts.clickText(main, "Next")
        Launcher.awaitTag(main, "otp_field")
        Launcher.type(main, "otp_field", lastOtp("verification", "66612345"))
        // The next checkout step (the cart has no address: the delivery method), not home.
        awaitUntil { Carts.shown(main, "delivery_method_Delivery") }
    }

    @Test
    fun wrongOtpShowsTheServersErrorAndEmptyFieldsShowTheirChecks() {
        // A wrong login OTP: the server's message under the code.
        val password = viewModel<PasswordViewModel>(mapOf("arg_email" to "omar@example.com"))
        password.handleIntent(auth.ReceiptDtoCompanion)
        awaitUntil { AuthFlow.otpLines("login").any { it.contains("omar@example.com") } }
        val otp = viewModel<OtpViewModel>(mapOf("arg_email" to "omar@example.com", "arg_mobile" to "", "arg_navigate_from" to "PASSWORD"))
        val code = lastOtp("login", "omar@example.com")
        otp.handleIntent(UpdateOTP(if (code == "0000") "1111" else "0000"))
        awaitUntil { otp.publicState.value.otpErrorText.isNotEmpty() }
        assertEquals("The OTP you entered is incorrect.", otp.publicState.value.otpErrorText)
        assertEquals("", store.getAuthToken())

        // Empty fields: each shows its check and nothing is sent.
        val registration = viewModel<RegistrationViewModel>(mapOf("arg_dial_code" to "+974"))
        val registrationEvents = events(registration)
        registration.handleIntent(CheckoutStepPayment)
        val state = registration.publicState.value
        listOf(state.firstName, state.lastName, state.mobileNumber, state.emailAddress, state.password).forEach {
            assertTrue("an empty field shows its check", it.error is ResourceMessage)
        }
        val forgot = viewModel<ForgotPasswordViewModel>()
        forgot.handleIntent(ForgotPasswordSubmit)
        assertNotNull(forgot.publicState.value.signInField.error)
        val reset = viewModel<ResetPasswordViewModel>(mapOf("arg_email" to "omar@example.com"))
        reset.handleIntent(SubmitResetPassword)
        assertNotNull(reset.publicState.value.otp.error)
        assertNotNull(reset.publicState.value.password.error)
        AuthFlow.awaitUntil { true }
        assertTrue("no registration OTP requested", registrationEvents.isEmpty())
        assertTrue(!forgot.publicState.value.loading && !reset.publicState.value.loading)
    }
}
