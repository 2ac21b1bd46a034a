package app.ui.screen

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.common.CardField
import app.guest.ui.GuestUserNavigation
import app.guest.ui.GuestUserUiState
import app.ui.feedback.BaseViewModel
import app.ui.text.ErrorMessage
import com.dralavel.authentication.presentation.viewmodel.GuestUserViewModel
import guest.GuestUserSubmit
import guest.UpdateMobile
import kotlinx.coroutines.flow.update
import snackbar.SnackbarMessage
import text.UiText

// What the first commit's guest details page (GuestUserContent.kt) calls, joined to GuestUserViewModel:
// the mobile field is its sign-in field, submitting sends the guest OTP and opens the OTP page. The view model
// verifies the code on that page, so the page's own code field stays hidden.

/** The guest page's navigation events; the view model's NavigateToOtp is its NavigateToOTP. */
abstract class UserNavigationEvent : GuestUserNavigation() {
    open class NavigateToOTP(val phoneNo: String, val email: String) : UserNavigationEvent()
}

// The fields' test tags.
const val registerNumber = "register_number"
const val email = "guest_email"
const val otp = "guest_otp"

object MyShapes {
    val small = RoundedCornerShape(4.dp)
}

object Utils {
    @Composable
    fun stringResource(id: Int, vararg formatArgs: Any): String = androidx.compose.ui.res.stringResource(id, *formatArgs)
}

@Composable
fun ErrorMessage.asString(): String = when (this) {
    is UiText.DynamicString -> value
    is UiText.StringResource -> androidx.compose.ui.res.stringResource(resId)
}

@Composable
fun CustomLoadingIndicator() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

/** A labelled text field on a [CardField], with its error under it. */
@Composable
fun FormField(
    viewModel: Any?,
    fieldContent: CardField?,
    fieldLabel: String,
    keyboardType: KeyboardType,
    placeHolder: String,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    errorMessage: String? = null,
    trailingIcon: @Composable () -> Unit = {},
    enabled: Boolean = true,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    iconInset: Int = 0,
    isTickEdiited: Boolean = true,
    isVerified: Boolean = false,
    shape: Shape = OutlinedTextFieldDefaults.shape,
    onCopy: (String) -> Unit = {},
    onPaste: () -> Unit = {},
    canPaste: Boolean = false,
) {
    OutlinedTextField(
        value = fieldContent?.getValue() ?: TextFieldValue(""),
        onValueChange = onValueChange,
        label = { Text(fieldLabel) },
        placeholder = { Text(placeHolder) },
        trailingIcon = { Box(Modifier.padding(end = iconInset.dp)) { trailingIcon() } },
        isError = errorMessage != null,
        enabled = enabled,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        keyboardActions = keyboardActions,
        shape = shape,
        modifier = modifier.fillMaxWidth(),
    )
    if (errorMessage != null) Text(errorMessage, color = MaterialTheme.colorScheme.error)
}

// The page's view of GuestUserUiState.
val GuestUserUiState.isLoading: Boolean get() = loading
val GuestUserUiState.phoneNo: CardField get() = signInField
val GuestUserUiState.phoneNoError: ErrorMessage? get() = signInField.error
val GuestUserUiState.showTick: Boolean get() = signInField.isValid == true
/** The mobile is fixed while its OTP is requested. */
val GuestUserUiState.isTickEdiited: Boolean get() = loading
val GuestUserUiState.emailError: ErrorMessage? get() = this.email.error
val GuestUserUiState.showEmailVerify: Boolean get() = this.email.isValid != true
val GuestUserUiState.isEmailVerified: Boolean get() = this.email.isValid == true
val GuestUserUiState.showOtpField: Boolean get() = false
val GuestUserUiState.otpInput: CardField? get() = null
val GuestUserUiState.otpErrorMessage: ErrorMessage? get() = null
val GuestUserUiState.showOtpVerify: Boolean get() = false
val GuestUserUiState.isOTPVerified: Boolean get() = false
val GuestUserUiState.isRegistrationNeeded: Boolean get() = false
val GuestUserUiState.buttonEnabled: Boolean get() = !loading
val GuestUserUiState.serverOTP: String get() = ""

// The page's calls, joined to GuestUserViewModel's intents.
/** The form shows once the screen has started (the default entry starts loading). */
fun GuestUserViewModel.preFillGuestMainPhoneNo(activity: Context) = uiState.update { it.copy(loading = false) }
fun GuestUserViewModel.onPhoneNumberEntered(value: TextFieldValue) = handleIntent(UpdateMobile(value))
fun GuestUserViewModel.isPhoneNumberValid() = uiState.value.signInField.validate()
fun GuestUserViewModel.onTickTapped() = handleIntent(GuestUserSubmit)
fun GuestUserViewModel.onCheckout() = handleIntent(GuestUserSubmit)
fun GuestUserViewModel.onEmailEntered(value: TextFieldValue) = uiState.value.email.setValue(value)
fun GuestUserViewModel.onEmailVerify() = uiState.value.email.validate()
fun GuestUserViewModel.onCopyClicked(text: String) =
    (application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(text, text))
val GuestUserViewModel.canPaste: Boolean get() = false
fun GuestUserViewModel.onPasteClicked() = Unit
// The code is verified on the OTP page; the page's own code field never shows.
fun GuestUserViewModel.onOtpEntered(value: TextFieldValue) = Unit
fun GuestUserViewModel.onOTPVerify() = Unit
fun GuestUserViewModel.onOTPCancel() = Unit
// The guest view model has no pay-at-home choice.
val GuestUserViewModel.payAtHome: Boolean get() = false
fun GuestUserViewModel.onUPIAppsClicked() = Unit

val BaseViewModel<*, *, *>.snackbarState: State<SnackbarMessage?> get() = derivedStateOf { snackbar }
