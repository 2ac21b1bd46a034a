/*
 * Builds the sign-in navigation flow in Compose. AuthScreenContent provides two composition
 * locals, one for leaving signed in and one for closing, then hands a nav controller to
 * OnboardingNavHost, and onboardingGraph registers the auth destinations on it. Each destination
 * gets its view model from authViewModel, draws from the view model's state, sends taps and typing
 * through handleIntent, and reacts to the view model's eventFlow through FollowEvents by
 * navigating or by calling one of the two locals. Routes with arguments are built with buildQuery
 * and formatNullableParam and registered with optionalArgs. AuthColumn, AuthField, PickField and
 * FieldError give the pages one layout, spinner, snackbar and error text.
 */
package app.onboarding

import android.app.Activity
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.auth.ResetPasswordSuccess
import app.auth.events.LoginSuccessEvent
import app.auth.events.NavigateToPassword
import app.auth.events.NavigateToRegistration
import app.auth.events.SigInInWithFacebookClick
import app.auth.events.SigInInWithGoogleClick
import app.auth.events.UpdatePhoneNumber
import app.auth2.NavigateToResetPassword
import app.bridge.formatNullableParam
import app.checkout.BackEvent
import app.checkout.EditEvent
import app.checkout.FavoriteRemoveEvent as ResendOtpIntent
import app.checkout.OrderDetailReloadAction as UsePasswordIntent
import app.checkout.NavigateToCreateMukkafa
import app.checkout.ResendEvent
import app.checkout.SubmitOtp
import app.checkout.UpdateOTP
import app.common.CardField
import app.input2.CheckoutStepPayment
import app.input2.NavigateToOTP
import app.input2.UpdateAcceptTC
import app.input2.UpdateEmailAddress
import app.input2.UpdateFirstName
import app.input2.UpdateLastName
import app.input2.UpdatePassword
import app.navigation.screens.CreateMukkafaScreen
import app.navigation.screens.GuestUserScreen
import app.navigation.screens.LoginWithMobileScreen
import app.navigation.screens.OTPVerificationScreen
import app.navigation.screens.PasswordScreen
import app.navigation.screens.RegistrationScreen
import app.navigation.screens.ResetPasswordScreen
import app.payment.config.JsonSettings
import app.ui.onboarding.OnboardingNavigationEvent
import app.theme.ThemedContent
import app.ui.text.ErrorMessage
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import auth.CustomRowTotalPrice
import auth.FavoriteRemoveEvent as PasswordSignInIntent
import auth.NavigateToBrand
import auth.NavigateToCart
import auth.NavigateToLocation
import auth.NavigateToSettings
import auth.OrderDetailReloadAction as WhatsAppOtpIntent
import auth.PasswordNavigation
import auth.ReceiptDtoCompanion as SmsOtpIntent
import auth.UpdateText
import auth.resetpassword.ResendResetOtp
import auth.resetpassword.SubmitResetPassword
import auth.resetpassword.UpdateNewPassword
import auth.resetpassword.UpdateResetOtp
import com.dralavel.authentication.presentation.viewmodel.ForgotPasswordViewModel
import com.dralavel.authentication.presentation.viewmodel.GuestUserViewModel
import com.dralavel.authentication.presentation.viewmodel.LoginViewModel
import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import com.dralavel.authentication.presentation.viewmodel.PasswordViewModel
import com.dralavel.authentication.presentation.viewmodel.RegistrationViewModel
import com.dralavel.authentication.presentation.viewmodel.ResetPasswordViewModel
import com.dralavel.main.onboarding.presentation.viewmodel.OnboardingViewModel
import com.dralavel.authentication.presentation.viewmodel.CaldezaLoyaltyViewModel
import com.dralavel.authentication.presentation.viewmodel.CreateMukkafaViewModel
import app.cysaria.CreateMukkafaActionLambda
import app.cysaria.CreateMukkafaInputLambda
import app.shop.ui.BottomSheet
import androidx.compose.foundation.clickable
import androidx.compose.material3.rememberModalBottomSheetState
import createmukkafa.CreateMukkafaSuccess
import cysaria.BackAction
import loyalty.RefreshClick
import status.LoadStatus
import androidx.compose.ui.text.input.TextFieldValue
import datastore.DataStoreRepository
import forgotpassword.ForgotPasswordSubmit
import app.ui.screen.GuestUserContent
import app.navigation.screens.DeliveryMethodScreen
import kotlinx.coroutines.flow.Flow
import login.SignInClick
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.buildAnnotatedString
import app.input2.CitySelectedEvent
import app.input2.LocalRegistrationDialCode
import app.input2.QuestionItem
import app.input2.RegistrationChange
import app.input2.RegistrationDateCallback
import app.input2.RegistrationPasswordVisibilityChanged
import app.input2.UpdateDatePickFrom
import app.input2.UpdateMembershipId
import app.input2.UpdateMembershipStatus
import app.model.YesNo
import app.options.OptionListItems
import app.input2.question1Answer
import app.navigation.DateFieldMode
import app.navigation.screens.GeneralContentScreen
import app.navigation3.GeneralContentDestination
import app.login.LoginClick
import com.dralavel.cart.presentation.viewmodel.GuestLoginViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import app.comparisons.SnackbarHostContent
import app.ui.feedback.BaseViewModel
import app.ui.screens.AppScreens
import theme.colors.CustomSnackbarHostState
import theme.colors.Snackbar
import theme.colors.SnackbarHost

// The sign-in flow of AuthenticationActivity: the routes of the auth screens, each one driving its
// view model (built by the activity's DI factory) and following the view model's navigation events.

const val ONBOARDING_ROUTE = "onboarding_screen"
/**
 * Routes without arguments: the password page opens the forgot-password route when its view model
 * sends NavigateToSettings, and the loyalty landing's Join opens the create form.
 */
const val FORGOT_PASSWORD_ROUTE = "forgot_password_screen"
const val CALDEZA_LOYALTY_ROUTE = "caldeza_loyalty_screen"

/**
 * The activity's content: the auth navigation host, opened where the extras and the store say,
 * under the snackbar host that shows the view models' messages. Signed in (or a guest), the flow
 * goes on to MainActivity as the only screen, as the first commit's auth graph callbacks
 * (AppScreens.navigateToMainActivityCleared) did; [onFinishingActivity] closes it.
 */
@Composable
fun AuthScreenContent(
    onFinishingActivity: () -> Unit,
    isMember: Boolean?,
    navigateToRegistration: Boolean,
    navigateToMukkafa: String?
) {
    // The context is read once here and captured by the data store and by toMain, so both use this
    // composition's context.
    val context = LocalContext.current
    val navController = rememberNavController()
    // remember reads the stored onboarding flag only on the first composition and keeps it, so a
    // later change in the store does not move the start of a flow that is already open.
    val onboardingCompleted = remember { DataStoreRepository(context).isOnboardingCompleted() }
    // A single holder is passed both to SnackbarHost and to the Scaffold's snackbar slot, so the
    // two work on the same state; it starts with a fresh SnackbarHostState and null.
    val snackbarState = remember { mutableStateOf(CustomSnackbarHostState(SnackbarHostState(), null)) }
    // This is what every destination's finish() runs: it goes on to MainActivity through
    // AppScreens.navigateToMainActivityCleared with the captured context.
    val toMain = { AppScreens.navigateToMainActivityCleared(context) }
    // The locals are provided above the nav host, so any destination can read them with .current
    // and needs no parameters for them. Their defaults are empty lambdas, so a destination
    // composed outside this provider does nothing on finish or close.
    CompositionLocalProvider(LocalAuthFinish provides toMain, LocalAuthClose provides onFinishingActivity) {
        ThemedContent {
            SnackbarHost(snackbarState, rememberCoroutineScope()) {
                Scaffold(snackbarHost = { SnackbarHostContent(snackbarState) }) { padding ->
                    Surface(Modifier.fillMaxSize().padding(padding)) {
                        // A null navigateToMukkafa reaches the host as an empty string.
                        OnboardingNavHost(navController, Modifier, navigateToRegistration, onboardingCompleted, navigateToMukkafa.orEmpty())
                    }
                }
            }
        }
    }
}

/** How a destination leaves the sign-in flow signed in (or as a guest). */
val LocalAuthFinish = staticCompositionLocalOf<() -> Unit> { {} }

/** How a destination closes the sign-in flow without signing in (the activity finishes). */
val LocalAuthClose = staticCompositionLocalOf<() -> Unit> { {} }

/**
 * Each named argument becomes a nullable string that defaults to null, so a route opened without
 * some of its query arguments still matches and those arguments read as null.
 */
private fun optionalArgs(vararg names: String): List<NamedNavArgument> =
    names.map { name -> navArgument(name) { type = NavType.StringType; nullable = true; defaultValue = null } }

/**
 * Reified so that viewModel() knows the class to build. The factory is the activity's default one,
 * and the view model is stored on the nearest ViewModelStoreOwner, which is the back-stack entry
 * inside a composable destination.
 */
@Composable
private inline fun <reified VM : ViewModel> authViewModel(): VM {
    // The cast throws if the composition's context is not a ComponentActivity.
    val activity = LocalContext.current as ComponentActivity
    return viewModel(factory = activity.defaultViewModelProviderFactory)
}

/** Runs [onEvent] for every navigation event the view model sends. */
@Composable
private fun <E> FollowEvents(events: Flow<E>, onEvent: (E) -> Unit) {
    // Collection is keyed on the flow instance: it restarts only if another flow is passed and
    // stops when the caller leaves composition. The running collector keeps the onEvent from the
    // composition that launched it.
    LaunchedEffect(events) { events.collect { onEvent(it) } }
}

/**
 * Shows a field's check message in the theme's error colour: StringText as it is, ResourceMessage
 * looked up through the context, and nothing for null.
 */
@Composable
private fun FieldError(field: CardField) {
    val context = LocalContext.current
    when (val error: ErrorMessage? = field.error) {
        is StringText -> Text(error.value, color = MaterialTheme.colorScheme.error)
        is ResourceMessage -> Text(context.getString(error.resId), color = MaterialTheme.colorScheme.error)
        null -> Unit
    }
}

/**
 * Value and error both come from the CardField. onChange receives the whole TextFieldValue,
 * selection included, and the callers choose whether to pass it on or only its text. password
 * masks the input.
 */
@Composable
private fun AuthField(field: CardField, label: String, tag: String, password: Boolean = false, onChange: (TextFieldValue) -> Unit) {
    OutlinedTextField(
        value = field.getValue(),
        onValueChange = onChange,
        label = { Text(label) },
        visualTransformation = if (password) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None,
        modifier = Modifier.fillMaxWidth().testTag(tag)
    )
    // The error is placed right under its field, outside the text field itself.
    FieldError(field)
}

/** A field whose value is picked, not typed: its label and value (or "-"); a tap calls [onPick]. */
@Composable
private fun PickField(field: CardField, label: String, tag: String, onPick: () -> Unit) {
    // The whole column, label and value together, is the tap target.
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp).clickable(onClick = onPick).testTag(tag)) {
        Text(label)
        // An empty value shows "-", so an unpicked field still has something to tap.
        Text(field.getValue().text.ifEmpty { "-" })
    }
    FieldError(field)
}

/** A sign-in page: its content, the spinner while [loading], and [viewModel]'s snackbar messages. */
@Composable
private fun AuthColumn(loading: Boolean, viewModel: BaseViewModel<*, *, *>, content: @Composable () -> Unit) {
    // The snackbar is tied to the view model, and clearSnackbar is passed as a function reference
    // so it can be cleared after it is shown.
    Snackbar(viewModel.snackbar, viewModel::clearSnackbar)
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        content()
        // The spinner is added below the content after a 16 dp gap and does not replace it, so the
        // page's buttons stay on screen while loading.
        if (loading) {
            Spacer(Modifier.height(16.dp))
            CircularProgressIndicator()
        }
    }
}

/**
 * Collects the OTP page's eight arguments in one place. The booleans travel as the text "true" or
 * "false". The register request is JSON text, so Uri.encode keeps its characters from breaking the
 * query. navigateFrom names the caller: "PASSWORD", "REGISTER" or "GUEST_USER" in this file.
 */
private fun otpRoute(dialCode: String, mobile: String, email: String, isWhatsApp: Boolean, fromDeliveryAddress: Boolean,
                     deliveryMethod: String, registerRequest: String, navigateFrom: String): String =
    OTPVerificationScreen.INSTANCE.buildQuery(
        formatNullableParam(dialCode, "arg_dial_code"),
        formatNullableParam(mobile, "arg_mobile"),
        formatNullableParam(email, "arg_email"),
        formatNullableParam(isWhatsApp.toString(), "arg_is_whatsapp"),
        formatNullableParam(fromDeliveryAddress.toString(), "arg_from_delivery_address"),
        formatNullableParam(deliveryMethod, "arg_delivery_method"),
        formatNullableParam(Uri.encode(registerRequest), "arg_register_request"),
        formatNullableParam(navigateFrom, "arg_navigate_from")
    )

/** The destinations of the sign-in flow. */
fun NavGraphBuilder.onboardingGraph(navHostController: NavHostController, navigateTomukkafa: String, isNewUser: Boolean) {
    // The login page with no arguments; the onboarding and reset-password destinations share it.
    val toLogin = { navHostController.navigate(LoginWithMobileScreen.INSTANCE.buildQuery()) }

    composable(ONBOARDING_ROUTE) {
        val viewModel: OnboardingViewModel = authViewModel()
        val finish = LocalAuthFinish.current
        // Only OnboardingNavigationEvent.MainScreen leaves the flow. Any other event from this
        // view model opens the login page.
        FollowEvents(viewModel.eventFlow) { event ->
            if (event == OnboardingNavigationEvent.MainScreen) finish() else toLogin()
        }
        // This page has no loading state, so the spinner never shows.
        AuthColumn(loading = false, viewModel) {
            Button(onClick = { viewModel.handleIntent(OnboardingStart) }, Modifier.testTag("onboarding_start")) { Text("Start") }
            TextButton(onClick = { viewModel.handleIntent(OnboardingDoneAction) }, Modifier.testTag("onboarding_done")) { Text("Done") }
        }
    }

    // The login page's three arguments are optional, so toLogin can open it with an empty query.
    composable(LoginWithMobileScreen.INSTANCE.route, arguments = optionalArgs("arg_navigate_from", "arg_message", "arg_email")) {
        LoginWithMobileDestination(navHostController)
    }

    composable(PasswordScreen.INSTANCE.route, arguments = optionalArgs("arg_dial_code", "arg_mobile", "arg_email")) {
        PasswordDestination(navHostController)
    }

    // These eight names match the ones otpRoute fills, in the same order.
    composable(OTPVerificationScreen.INSTANCE.route, arguments = optionalArgs("arg_dial_code", "arg_mobile", "arg_email", "arg_is_whatsapp",
        "arg_from_delivery_address", "arg_delivery_method", "arg_register_request", "arg_navigate_from")) {
        OtpVerificationDestination(navHostController)
    }

    // The registration page can be opened pre-filled from login or password, or empty from the OTP
    // flow.
    composable(RegistrationScreen.INSTANCE.route, arguments = optionalArgs("arg_dial_code", "arg_mobile", "arg_email", "arg_firstname", "arg_lastname")) {
        RegistrationDestination(navHostController)
    }

    composable(FORGOT_PASSWORD_ROUTE) {
        val viewModel: ForgotPasswordViewModel = authViewModel()
        val state by viewModel.uiState.collectAsState()
        // Only NavigateToResetPassword is acted on; the mobile number or email it carries travels
        // to the reset page as arg_email.
        FollowEvents(viewModel.eventFlow) { event ->
            if (event is NavigateToResetPassword) {
                navHostController.navigate(ResetPasswordScreen.INSTANCE.buildQuery(formatNullableParam(event.mobileOrEmail, "arg_email")))
            }
        }
        AuthColumn(state.loading, viewModel) {
            // Written fully qualified because this file imports app.auth.events.UpdatePhoneNumber
            // under the same simple name.
            AuthField(state.signInField, stringResource(R.string.email_input_hint), "forgot_field") { viewModel.handleIntent(forgotpassword.UpdatePhoneNumber(it)) }
            Button(onClick = { viewModel.handleIntent(ForgotPasswordSubmit) }, Modifier.testTag("forgot_submit")) { Text("Send OTP") }
        }
    }

    composable(ResetPasswordScreen.INSTANCE.route, arguments = optionalArgs("arg_email")) {
        val viewModel: ResetPasswordViewModel = authViewModel()
        val state by viewModel.uiState.collectAsState()
        // Only ResetPasswordSuccess is handled. A plain navigate puts the login page on top and
        // leaves the reset page under it on the back stack.
        FollowEvents(viewModel.eventFlow) { event -> if (event is ResetPasswordSuccess) toLogin() }
        AuthColumn(state.loading, viewModel) {
            // The OTP and the new password send only their text to the view model, not the
            // selection.
            AuthField(state.otp, stringResource(R.string.otp_), "reset_otp") { viewModel.handleIntent(UpdateResetOtp(it.text)) }
            AuthField(state.password, "New password", "reset_password", password = true) { viewModel.handleIntent(UpdateNewPassword(it.text)) }
            Button(onClick = { viewModel.handleIntent(SubmitResetPassword) }, Modifier.testTag("reset_submit")) { Text(stringResource(R.string.reset_password_title)) }
            // Resend is offered only while the view model's timer is not running.
            if (!state.isTimerRunning) TextButton(onClick = { viewModel.handleIntent(ResendResetOtp) }) { Text("Resend") }
        }
    }

    // The registration form's terms and privacy links.
    composable(GeneralContentScreen.INSTANCE.route, arguments = optionalArgs("arg_general_content_type")) {
        // The content type comes from RegistrationChange.OpenLink's url, passed as
        // arg_general_content_type.
        GeneralContentDestination(navHostController)
    }

    composable(GuestUserScreen.INSTANCE.route, arguments = optionalArgs("arg_delivery_method", "arg_navigate_from")) {
        GuestUserDestination(navHostController)
    }

    composable(CALDEZA_LOYALTY_ROUTE) {
        // Join opens the create form, always with an empty value for arg_email.
        CaldezaLoyaltyDestination { navHostController.navigate(CreateMukkafaScreen.INSTANCE.buildQuery(formatNullableParam("", "arg_email"))) }
    }

    composable(CreateMukkafaScreen.INSTANCE.route, arguments = optionalArgs("arg_email")) {
        val viewModel: CreateMukkafaViewModel = authViewModel()
        val state by viewModel.uiState.collectAsState()
        val finish = LocalAuthFinish.current
        val close = LocalAuthClose.current
        // CreateMukkafaSuccess leaves the flow signed in. BackAction pops the form, and when
        // popBackStack returns false because there is nothing to pop, the activity is closed.
        FollowEvents(viewModel.eventFlow) { event ->
            when (event) {
                CreateMukkafaSuccess -> finish()
                BackAction -> if (!navHostController.popBackStack()) close()
                else -> Unit
            }
        }
        // The dates open the calendar (the first commit's CreateMukkafaActionLambda 3 birthday, 2 anniversary), the gender its sheet (4).
        AuthColumn(state.contentViewState == LoadStatus.LOADING, viewModel) {
            PickField(state.dob, "Date of birth", "loyalty_dob", CreateMukkafaActionLambda(viewModel, 3))
            PickField(state.weddingAnniversary, "Wedding anniversary", "loyalty_anniversary", CreateMukkafaActionLambda(viewModel, 2))
            PickField(state.gender, "Gender", "loyalty_gender", CreateMukkafaActionLambda(viewModel, 4))
            // Only LoadStatus.Error shows the error text; the spinner is shown only for
            // LoadStatus.LOADING.
            if (state.contentViewState is LoadStatus.Error) Text("Error", color = MaterialTheme.colorScheme.error)
            // Join stays disabled until state.isValid is true.
            Button(onClick = { viewModel.handleIntent(cysaria.SubmitClick) }, Modifier.testTag("loyalty_submit"), enabled = state.isValid) { Text("Join") }
        }
        // The first commit's calendar (DatePickerDialog): the day goes to CreateMukkafaInputLambda 0/1, then it closes (ActionLambda 0/1).
        if (state.showDatePicker) {
            // Index 0 means date of birth. Any other pickFrom uses 1, the wedding anniversary:
            // with WEDDING_ANNIVERSARY, kind is 1 and the picked day is written to
            // weddingAnniversary.
            val kind = if (state.pickFrom == DateFieldMode.DATE_OF_BIRTH) 0 else 1
            // The dialog opens on the text already in the field that kind selects, so reopening it
            // shows the stored day.
            amazon.billing.DatePickerDialog(
                onDateSelected = { CreateMukkafaInputLambda(viewModel, kind)(it); CreateMukkafaActionLambda(viewModel, kind)() },
                onDismiss = CreateMukkafaActionLambda(viewModel, kind),
                onSelectedDate = (if (kind == 0) state.dob else state.weddingAnniversary).getValue().text,
            )
        }
        // The gender sheet: the first commit's Gender radio list (OptionListItems kind 1); a gender chosen is stored and closes it.
        if (state.showBottomSheet) {
            // Closing the sheet by dragging or tapping outside goes through the same view-model
            // action, 5.
            BottomSheet(rememberModalBottomSheetState(), onClose = CreateMukkafaActionLambda(viewModel, 5)) {
                // OptionListItems returns content that is invoked on the LazyListScope. The
                // current choice is the gender's enum name, or an empty string when none has been
                // picked.
                LazyColumn { item { OptionListItems(1, state.genderStatus?.name.orEmpty(), CreateMukkafaInputLambda(viewModel, 2)).invoke(this) } }
            }
        }
    }
}


/** The LoginWithMobile screen of the sign-in flow, in the auth activity's graph and in MainActivity's (CheckoutNavLambda). */
@Composable
fun LoginWithMobileDestination(navHostController: NavHostController) {
    // The data store is built on each composition and is read only in the guest branch below.
    val viewModel: LoginViewModel = authViewModel()
    val store = DataStoreRepository(LocalContext.current)
    val finish = LocalAuthFinish.current
    val state by viewModel.uiState.collectAsState()
    // The Google and Facebook intents need the activity itself.
    val activity = LocalContext.current as Activity
    // NavigateToPassword and NavigateToRegistration carry the entered contact details into the
    // next route's query. Events not listed here are ignored.
    FollowEvents(viewModel.eventFlow) { event ->
        when (event) {
            is NavigateToPassword -> navHostController.navigate(PasswordScreen.INSTANCE.buildQuery(
                formatNullableParam(event.dialCode, "arg_dial_code"), formatNullableParam(event.mobile, "arg_mobile"),
                formatNullableParam(event.email, "arg_email")))
            is NavigateToRegistration -> navHostController.navigate(RegistrationScreen.INSTANCE.buildQuery(
                formatNullableParam(event.dialCode, "arg_dial_code"), formatNullableParam(event.mobile, "arg_mobile"),
                formatNullableParam(event.email, "arg_email"), formatNullableParam(event.firstName, "arg_firstname"),
                formatNullableParam(event.lastName, "arg_lastname")))
            // A completed sign-in leaves the flow through the provided finish lambda.
            LoginSuccessEvent -> finish()
            else -> Unit
        }
    }
    AuthColumn(state.loading, viewModel) {
        AuthField(state.signInField, stringResource(R.string.email_input_hint), "login_field") { viewModel.handleIntent(UpdatePhoneNumber(it)) }
        Button(onClick = { viewModel.handleIntent(SignInClick) }, Modifier.testTag("login_continue")) { Text(stringResource(R.string.continue_label)) }
        TextButton(onClick = { viewModel.handleIntent(SigInInWithGoogleClick(activity)) }) { Text("Google") }
        // The cast throws if the activity is not an ActivityResultRegistryOwner; a
        // ComponentActivity is one.
        TextButton(onClick = { viewModel.handleIntent(SigInInWithFacebookClick(activity as ActivityResultRegistryOwner)) }) { Text("Facebook") }
        // Not yet a guest: the guest session and cart first (GuestLoginViewModel's Submit), then on
        // to the shop; the guest's mobile number is checked at checkout (guest_login_screen).
        val guestLogin: GuestLoginViewModel = authViewModel()
        // This scope is tied to this composition, so the wait below is cancelled if the page
        // leaves composition.
        val scope = rememberCoroutineScope()
        // A session that is already a guest leaves at once. Otherwise, Submit runs first and the
        // flow goes on only if the store then reports a guest.
        TextButton(onClick = {
            if (state.isGuest) finish() else {
                guestLogin.handleIntent(LoginClick.Submit)
                // Suspends until the first guest-login state that is not loading, then checks the
                // stored guest flag. If the flag is false, the page stays open.
                scope.launch { guestLogin.publicState.first { !it.loading }; if (store.isGuest()) finish() }
            }
        }, Modifier.testTag("login_guest")) { Text("Continue as guest") }
    }
}

/**
 * The loyalty landing (caldeza_loyalty_screen), in the auth activity's graph and in MainActivity's (a home banner of
 * type caldezaUser opens it): the member's details, or Join ([onJoin]: the join form) for anyone not yet a member.
 */
@Composable
fun CaldezaLoyaltyDestination(onJoin: () -> Unit) {
    // This page is not a nav destination of its own view model's events; it collects no eventFlow.
    val viewModel: CaldezaLoyaltyViewModel = authViewModel()
    val state by viewModel.uiState.collectAsState()
    // Loading is shown only for LoadStatus.LOADING.
    AuthColumn(state.contentViewState == LoadStatus.LOADING, viewModel) {
        // The customer's points (caldeza_point, the dashboard's figure) as points (the first commit's points_format).
        state.mukkafaCustomerDetails?.let { Text("${it.firstName.orEmpty()} ${stringResource(com.dralavel.R.string.points_format, (it.spendPoints ?: 0.0).toInt().toString())}") }
        if (state.contentViewState is LoadStatus.Error) Text("Error", color = MaterialTheme.colorScheme.error)
        // The check is against true, so Join shows both when the details are null and when
        // isMukkafaMember is false or null.
        if (state.mukkafaCustomerDetails?.isMukkafaMember != true) {
            Button(onClick = onJoin, Modifier.testTag("loyalty_join")) { Text("Join") }
        }
        // Refresh sends RefreshClick; the result reaches this page through uiState.
        TextButton(onClick = { viewModel.handleIntent(RefreshClick) }) { Text("Refresh") }
    }
}

/** The Password screen of the sign-in flow, in the auth activity's graph and in MainActivity's (CheckoutNavLambda). */
@Composable
fun PasswordDestination(navHostController: NavHostController) {
    val viewModel: PasswordViewModel = authViewModel()
    val finish = LocalAuthFinish.current
    val state by viewModel.uiState.collectAsState()
    // NavigateToCart and NavigateToBrand both leave the flow; NavigateToSettings opens the
    // forgot-password page.
    FollowEvents(viewModel.eventFlow) { event ->
        when (event) {
            NavigateToCart, NavigateToBrand -> finish()
            NavigateToSettings -> navHostController.navigate(FORGOT_PASSWORD_ROUTE)
            // NavigateToLocation opens registration with the view model's dial code, mobile and
            // email, and empty first and last names.
            NavigateToLocation -> navHostController.navigate(RegistrationScreen.INSTANCE.buildQuery(
                formatNullableParam(viewModel.dialCode, "arg_dial_code"), formatNullableParam(viewModel.mobile, "arg_mobile"),
                formatNullableParam(viewModel.email, "arg_email"), formatNullableParam("", "arg_firstname"),
                formatNullableParam("", "arg_lastname")))
            is PasswordNavigation -> navHostController.navigate(otpRoute(event.countryCode, event.mobileNumber, event.email,
                event.isWhatsApp, false, "", "", "PASSWORD"))
            else -> Unit
        }
    }
    AuthColumn(state.loading, viewModel) {
        Text(state.mobileOrEmail)
        // Only the text of the password reaches UpdateText.
        AuthField(state.password, stringResource(R.string.password), "password_field", password = true) { viewModel.handleIntent(UpdateText(it.text)) }
        // The intents below are sent under their import aliases; each button sends one object,
        // with no arguments.
        Button(onClick = { viewModel.handleIntent(PasswordSignInIntent) }, Modifier.testTag("password_login")) { Text("Log in") }
        TextButton(onClick = { viewModel.handleIntent(SmsOtpIntent) }, Modifier.testTag("password_sms_otp")) { Text("Log in with OTP") }
        TextButton(onClick = { viewModel.handleIntent(WhatsAppOtpIntent) }) { Text("OTP on WhatsApp") }
        TextButton(onClick = { viewModel.handleIntent(CustomRowTotalPrice) }, Modifier.testTag("password_forgot")) { Text("Forgot password") }
    }
}

/**
 * The OtpVerification screen of the sign-in flow, in the auth activity's graph and in MainActivity's (CheckoutNavLambda).
 * In MainActivity's graph a verified guest's next checkout step (delivery method, address or the checkout for the
 * delivery type) goes to the first commit's handler ([checkoutSteps], app.checkout.EventHandlerLambda) on the OTP state.
 */
@Composable
fun OtpVerificationDestination(navHostController: NavHostController, checkoutSteps: ((androidx.compose.runtime.MutableState<app.checkout.OtpUiState>) -> app.checkout.EventHandlerLambda)? = null) {
    // Same target as the graph's toLogin, rebuilt here because this destination is also used
    // outside onboardingGraph.
    val toLogin = { navHostController.navigate(LoginWithMobileScreen.INSTANCE.buildQuery()) }
    val viewModel: OtpViewModel = authViewModel()
    val finish = LocalAuthFinish.current
    val state by viewModel.uiState.collectAsState()
    // BackEvent pops this page, EditEvent returns to login to change the contact details, and
    // ResendEvent needs nothing here.
    FollowEvents(viewModel.eventFlow) { event ->
        when (event) {
            BackEvent -> navHostController.popBackStack()
            EditEvent -> toLogin()
            ResendEvent -> Unit
            is NavigateToCreateMukkafa -> navHostController.navigate(CreateMukkafaScreen.INSTANCE.buildQuery(formatNullableParam("", "arg_email")))
            is app.checkout.NavigateToPassword -> navHostController.navigate(PasswordScreen.INSTANCE.buildQuery(
                formatNullableParam(event.dialCode, "arg_dial_code"), formatNullableParam(event.mobile, "arg_mobile"),
                formatNullableParam(event.email, "arg_email")))
            is app.checkout.NavigateToDeliveryMethod, is app.checkout.NavigateToDeliveryAddress, app.checkout.DeliveryTypeEvent ->
                checkoutSteps?.invoke(mutableStateOf(viewModel.uiState.value))?.invoke(event) ?: finish()
            else -> finish()
        }
    }
    AuthColumn(state.loading, viewModel) {
        Text(state.mobileOrEmail)
        // The OTP is passed to UpdateOTP as typed, with no filtering here.
        OutlinedTextField(value = state.otp, onValueChange = { viewModel.handleIntent(UpdateOTP(it)) },
            label = { Text(stringResource(R.string.otp_)) }, modifier = Modifier.fillMaxWidth().testTag("otp_field"))
        // Only a non-empty error text is shown.
        if (state.otpErrorText.isNotEmpty()) Text(state.otpErrorText, color = MaterialTheme.colorScheme.error)
        Button(onClick = { viewModel.handleIntent(SubmitOtp) }, Modifier.testTag("otp_submit")) { Text("Verify") }
        // While the timer runs, the seconds are padded to two digits, so 7 shows as "00:07"; once
        // it stops, Resend takes its place.
        if (state.isTimerRunning) Text("00:${state.currentTime.toString().padStart(2, '0')}")
        else TextButton(onClick = { viewModel.handleIntent(ResendOtpIntent) }, Modifier.testTag("otp_resend")) { Text("Resend") }
        TextButton(onClick = { viewModel.handleIntent(UsePasswordIntent) }) { Text("Use password") }
    }
}

/**
 * The Registration screen of the sign-in flow, in the auth activity's graph and in MainActivity's (CheckoutNavLambda):
 * the first commit's registration form (QuestionItem) on RegistrationViewModel, under the loyalty question that the
 * form's answers hang on (question 1: already a member), with the calendar that the form's dates are picked from.
 */
@Composable
fun RegistrationDestination(navHostController: NavHostController) {
    val viewModel: RegistrationViewModel = authViewModel()
    val state by viewModel.uiState.collectAsState()
    // Only NavigateToOTP is handled: the request model is serialized to JSON with JsonSettings and
    // travels as arg_register_request. A null dial code, mobile or email becomes an empty string,
    // WhatsApp is false and the caller is "REGISTER".
    FollowEvents(viewModel.eventFlow) { event ->
        if (event is NavigateToOTP) {
            val request = event.requestModel
            navHostController.navigate(otpRoute(request.dialCode.orEmpty(), request.mobile.orEmpty(), request.email.orEmpty(),
                false, false, "", JsonSettings.encodeToString(app.auth.model.RegistrationRequestModel.serializer(), request), "REGISTER"))
        }
    }
    // A single entry point for every change QuestionItem reports. Most changes turn into one
    // view-model intent; OpenLink and Login navigate instead.
    fun onChange(change: RegistrationChange) {
        when (change) {
            is RegistrationChange.FirstName -> viewModel.handleIntent(UpdateFirstName(change.value))
            is RegistrationChange.LastName -> viewModel.handleIntent(UpdateLastName(change.value))
            is RegistrationChange.MobileNumber -> viewModel.handleIntent(app.input2.UpdatePhoneNumber(change.value))
            is RegistrationChange.Email -> viewModel.handleIntent(UpdateEmailAddress(change.value))
            is RegistrationChange.Password -> viewModel.handleIntent(UpdatePassword(change.value))
            // The toggle sends the opposite of the visibility currently in state.
            RegistrationChange.PasswordVisibility -> viewModel.handleIntent(RegistrationPasswordVisibilityChanged(!state.passwordVisible))
            is RegistrationChange.TermsAccepted -> viewModel.handleIntent(UpdateAcceptTC(change.accepted))
            is RegistrationChange.OpenLink -> navHostController.navigate(GeneralContentScreen.INSTANCE.buildQuery(
                formatNullableParam(change.url, "arg_general_content_type")))
            is RegistrationChange.Membership -> viewModel.handleIntent(UpdateMembershipStatus(change.answer))
            is RegistrationChange.MembershipId -> viewModel.handleIntent(UpdateMembershipId(change.value))
            is RegistrationChange.NeedMembership -> viewModel.handleIntent(CitySelectedEvent(change.need))
            is RegistrationChange.DateOfBirth -> RegistrationDateCallback(viewModel, 0)(change.value.text)
            is RegistrationChange.WeddingAnniversary -> RegistrationDateCallback(viewModel, 1)(change.value.text)
            // Question1 sends CheckoutStepPayment, with no value attached.
            RegistrationChange.Question1 -> viewModel.handleIntent(CheckoutStepPayment)
            RegistrationChange.Login -> navHostController.navigate(LoginWithMobileScreen.INSTANCE.buildQuery())
        }
    }
    // The FocusRequester is remembered so that QuestionItem gets the same one on every
    // recomposition.
    val focus = remember { FocusRequester() }
    val termsText = stringResource(R.string.terms_of_use)
    val privacyText = stringResource(R.string.privacy_policy)
    // The annotated text is rebuilt only when one of the two resource strings changes. Each link's
    // text carries an annotation under its own tag, so the tapped tag can be found by the code
    // that receives it.
    val terms = remember(termsText, privacyText) {
        buildAnnotatedString {
            append("I accept the ")
            pushStringAnnotation(TERMS_TAG, "terms-and-conditions-app"); append(termsText); pop()
            append(" and the ")
            pushStringAnnotation(PRIVACY_TAG, "privacy-policy-app"); append(privacyText); pop()
        }
    }
    // Opens the calendar for the given field through the two true flags; dismissing sends
    // DateFieldMode.HIDE with both flags false.
    val pickDate = { mode: DateFieldMode -> viewModel.handleIntent(UpdateDatePickFrom(mode, true, true)) }
    Snackbar(viewModel.snackbar, viewModel::clearSnackbar)
    // The view model's dial code, or an empty string for null, is provided to everything under the
    // list through LocalRegistrationDialCode.
    CompositionLocalProvider(LocalRegistrationDialCode provides state.dialCode.orEmpty()) {
        LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
            item { Text("Are you a loyalty member?") }
            // The answer: the first commit's Yes/No radio list (OptionListItems kind 0); "Yes" is a member, any other No.
            item { OptionListItems(0, state.question1Answer?.name.orEmpty()) { onChange(RegistrationChange.Membership(if (it == "Yes") YesNo.Yes else YesNo.No)) }.invoke(this) }
            // QuestionItem returns content that is then invoked on the LazyItemScope; the two date
            // lambdas pick which field the calendar will fill.
            item { QuestionItem(focus, state, ::onChange, { pickDate(DateFieldMode.DATE_OF_BIRTH) }, { pickDate(DateFieldMode.WEDDING_ANNIVERSARY) }, terms, TERMS_TAG, PRIVACY_TAG)(this) }
        }
    }
    // The calendar: the first commit's DatePickerDialog (amazon/billing/BookingComposables.kt) on the field's day.
    if (state.showDatePicker) {
        // birth is true only for DATE_OF_BIRTH; every other mode reads and writes the wedding
        // anniversary.
        val birth = state.pickFrom == DateFieldMode.DATE_OF_BIRTH
        // A picked day goes through onChange as a TextFieldValue, like typing would.
        amazon.billing.DatePickerDialog(
            onDateSelected = { onChange(if (birth) RegistrationChange.DateOfBirth(TextFieldValue(it)) else RegistrationChange.WeddingAnniversary(TextFieldValue(it))) },
            onDismiss = { viewModel.handleIntent(UpdateDatePickFrom(DateFieldMode.HIDE, false, false)) },
            onSelectedDate = (if (birth) state.dob else state.weddingAnniversary).getValue().text,
        )
    }
}

/**
 * The two tags only need to differ, because QuestionItem receives them with the text instead of
 * looking up its own.
 */
private const val TERMS_TAG = "terms"
private const val PRIVACY_TAG = "privacy"

/**
 * The GuestUser screen of the sign-in flow, in the auth activity's graph and in MainActivity's (CheckoutNavLambda):
 * the first commit's GuestUserContent. The OTP page takes the view model's dial code, delivery choice and entry.
 */
@Composable
fun GuestUserDestination(navHostController: NavHostController) {
    // The guest view model is built from the activity's factory like the other destinations.
    val viewModel: GuestUserViewModel = authViewModel()
    GuestUserContent(
        navigateUp = { navHostController.navigateUp() },
        navigateToOTP = { _, mobile, email, isWhatsApp, _, _ ->
            val state = viewModel.stateHolder.value
            navHostController.navigate(otpRoute(state.dialCode ?: "", mobile, email, isWhatsApp, state.isFromDeliveryAddress,
                viewModel.deliveryMethod, "", "GUEST_USER"))
        },
        navigateToDeliveryMethod = { navHostController.navigate(DeliveryMethodScreen.INSTANCE.buildQuery()) },
    )
}
