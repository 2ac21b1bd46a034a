/*
 * Hosts the edit-profile form. It takes ProfileViewModel through the activity's default factory,
 * collects its public state in a lifecycle-aware way, and sends field changes and Save through
 * onEventReceived. One-shot events from eventFlow drive navigation. The state's showDatePicker
 * decides whether the calendar overlays the column, and a local flag decides whether the delete
 * confirmation does.
 */
package app.profile.form

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.CollectEvents
import app.navigation.DateFieldMode
import app.text.AppTypography
import app.ui.components.PrimaryButton
import com.dralavel.account.presentation.viewmodel.ProfileViewModel

/**
 * edit_profile_screen (the profile graph's case 0): the first commit's profile form (ContactFormItem: contact
 * details, membership, birthday and anniversary from a calendar, gender, change password, delete account) and Save.
 * A saved profile goes back; change password opens its screen; delete account asks first (ScreenContent code 2),
 * then the account's OTP.
 */
@Composable
fun EditProfileScreen(
    navigateUp: () -> Any?,
    parentPaddingValues: PaddingValues,
    navigateToChangePasswordScreen: () -> Any?,
    navigateToDeleteAccountOtp: kotlin.jvm.functions.Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    navigateToHome: () -> Any?,
) {
    // The cast requires LocalContext to be a ComponentActivity itself; any other context, such as
    // a wrapper, throws a ClassCastException here.
    val viewModel: ProfileViewModel = viewModel(factory = (LocalContext.current as ComponentActivity).defaultViewModelProviderFactory)
    val state by viewModel.publicState.collectAsStateWithLifecycle()
    val focusRequester = remember { FocusRequester() }
    // Held with remember rather than in the view model, so an open confirmation is lost on a
    // configuration change. It is also handed to the form.
    val askDelete = remember { mutableStateOf(false) }
    // Only the change-password event and ProfileFormEvent.Completed lead anywhere; every other
    // event is ignored by this screen.
    CollectEvents(viewModel.eventFlow) { event ->
        when (event) {
            AccountActionEvent -> navigateToChangePasswordScreen()
            ProfileFormEvent.Completed -> navigateUp()
            else -> Unit
        }
    }
    theme.colors.Snackbar(viewModel.snackbar, viewModel::clearSnackbar)
    Column(Modifier.fillMaxSize().padding(parentPaddingValues).testTag("edit_profile")) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { navigateUp() }, Modifier.testTag("edit_profile_back")) { Text("<") }
            Text(stringResource(app.R.string.edit_profile), Modifier.weight(1f), style = AppTypography.titleStyle)
            TextButton(onClick = { navigateToHome() }) { Text(stringResource(app.R.string.home)) }
        }
        // weight(1f) gives the list the space between the header row and the Save button, which
        // keeps Save pinned at the bottom.
        LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
            // The delete lambda only sets the flag that opens the confirmation below, and codes 2
            // and 3 become the form's two click actions.
            item(content = ContactFormItem(focusRequester, state, viewModel::onEventReceived, { askDelete.value = true },
                ProfileClickAction(viewModel, 2), ProfileClickAction(viewModel, 3), askDelete))
        }
        // Save only sends SaveProfileEvent. Leaving the screen waits for
        // ProfileFormEvent.Completed to arrive on the event flow.
        PrimaryButton(
            modifier = Modifier.padding(16.dp).fillMaxWidth().height(48.dp).testTag("profile_save"),
            buttonText = stringResource(app.R.string.save), isLoading = state.loading,
            onClick = { viewModel.onEventReceived(SaveProfileEvent) },
        )
    }
    // The calendar is declared after the column, so it is drawn above the form whenever the state
    // asks for it.
    if (state.showDatePicker) ProfileDatePicker(viewModel, state)
    // Confirming clears the flag before navigating, so the dialog is gone when the OTP screen
    // opens. Cancelling only clears it.
    if (askDelete.value) app.generalcontent.ui.ScreenContent(2, {
        askDelete.value = false
        navigateToDeleteAccountOtp(state.dialCode.orEmpty(), state.mobileNumber.getValue().text, state.emailAddress.getValue().text, false, false, "")
    }, { askDelete.value = false })
}

/**
 * The calendar of the date being picked (birthday or anniversary): the first commit's DatePickerDialog
 * (amazon/billing/BookingComposables.kt) on the field's day; the day chosen (yyyy-MM-dd) is stored and the calendar closes.
 */
@Composable
private fun ProfileDatePicker(viewModel: ProfileViewModel, state: ProfileUiState) {
    // Every mode other than DATE_OF_BIRTH is handled as the anniversary, with code 1 and the
    // weddingAnniversary field.
    val birth = state.pickFrom == DateFieldMode.DATE_OF_BIRTH
    val hide = ProfileClickAction(viewModel, if (birth) 0 else 1)
    // On a pick, the date is stored through ProfileDateListener before hide runs. The calendar
    // opens on the chosen field's current text.
    amazon.billing.DatePickerDialog(
        onDateSelected = { ProfileDateListener(viewModel, if (birth) 0 else 1)(it); hide() },
        onDismiss = hide,
        onSelectedDate = (if (birth) state.dob else state.weddingAnniversary).getValue().text,
    )
}
