package app.input2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.common.CardField
import app.model.YesNo
import app.text.AppColors
import app.text.AppTypography
import app.ui.text.ResourceMessage
import app.ui.text.StringText

// The parts of the registration form (QuestionItem) under the names that it calls, on RegistrationUiState's own
// fields and RegistrationViewModel's intents.

/** What the registration form reports: an edit of a field, or a tap of one of its controls. */
sealed class RegistrationChange {
    data class FirstName(val value: TextFieldValue) : RegistrationChange()
    data class LastName(val value: TextFieldValue) : RegistrationChange()
    data class MobileNumber(val value: TextFieldValue) : RegistrationChange()
    data class Email(val value: TextFieldValue) : RegistrationChange()
    data class Password(val value: TextFieldValue) : RegistrationChange()

    /** Show or hide the password. */
    object PasswordVisibility : RegistrationChange()
    data class TermsAccepted(val accepted: Boolean) : RegistrationChange()

    /** A link of the terms text (terms of use, privacy policy). */
    data class OpenLink(val url: String) : RegistrationChange()

    /** Whether the customer is already a loyalty (Mukhafa) member. */
    data class Membership(val answer: YesNo) : RegistrationChange()
    data class MembershipId(val value: TextFieldValue) : RegistrationChange()

    /** Not a member: whether to become one. */
    data class NeedMembership(val need: Boolean) : RegistrationChange()
    data class DateOfBirth(val value: TextFieldValue) : RegistrationChange()
    data class WeddingAnniversary(val value: TextFieldValue) : RegistrationChange()

    /** Register (the form's button). */
    object Question1 : RegistrationChange()

    /** Sign in instead (the footer's link). */
    object Login : RegistrationChange()
}

/** The field's text, as the form's fields take it. */
val CardField.text: TextFieldValue get() = getValue()

val RegistrationUiState.mobilePhone: CardField get() = mobileNumber
val RegistrationUiState.email: CardField get() = emailAddress
val RegistrationUiState.passwordVisibility: Boolean get() = passwordVisible
val RegistrationUiState.termsAccepted: Boolean get() = isAcceptTC

/** A registration request runs (the button shows its spinner and takes no tap). */
val RegistrationUiState.processButton: Boolean get() = loading

/** The mobile number and the email that sign-in handed over are not edited here. */
val RegistrationUiState.isMobileReadOnly: Boolean get() = isMobileArg
val RegistrationUiState.isEmailReadOnly: Boolean get() = isEmailArg

/** Sign-in sent the customer here with their contact: the footer's way back to sign-in is left out. */
val RegistrationUiState.hideFooter: Boolean get() = isMobileArg || isEmailArg

/** Question 1: already a loyalty member; its "Yes" field is the membership id. */
val RegistrationUiState.question1Answer: YesNo? get() = membershipStatus
val RegistrationUiState.yesAnswerField: CardField get() = membershipId

/** Question 2 (not a member): become one; its fields are the date of birth and the wedding anniversary. */
val RegistrationUiState.question2Answer: Boolean get() = isNeedMukhafaMemberShip
val RegistrationUiState.mukhafa: CardField get() = dob
val RegistrationUiState.mukhafaMobile: CardField get() = weddingAnniversary

/** One field of the form: its title above, the error text under it. */
@Composable
fun AppTextField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    title: String,
    subTitle: String,
    errorText: String,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Next,
    isError: Boolean = false,
    textAlign: TextAlign = TextAlign.Start,
    singleLine: Boolean = true,
    keyboardOptions: KeyboardOptions? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.Sentences,
    prefix: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    Column(modifier.padding(bottom = 12.dp)) {
        Text(title, style = AppTypography.questionSubTextStyle.copy(color = AppColors.primaryText))
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth().testTag("register_$title"),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = TextStyle(textAlign = textAlign),
            placeholder = { Text(subTitle) },
            prefix = prefix,
            trailingIcon = trailingIcon,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions ?: KeyboardOptions(capitalization = capitalization, keyboardType = keyboardType, imeAction = imeAction),
            singleLine = singleLine,
        )
        if (errorText.isNotEmpty()) Text(errorText, color = AppColors.checkmark, style = AppTypography.questionSubTextStyle)
    }
}

/** The mobile number's dial code, in front of the number. */
@Composable
fun MobilePrefix(onChange: (RegistrationChange) -> Unit, dialCode: String = LocalRegistrationDialCode.current) {
    Text(dialCode, modifier = Modifier.padding(end = 4.dp))
}

/** The dial code of the registration's mobile number (RegistrationUiState.dialCode), for [MobilePrefix]. */
val LocalRegistrationDialCode = androidx.compose.runtime.staticCompositionLocalOf { "" }

/** The password's show/hide control: open while the password shows. */
@Composable
fun ResourceImage(visible: Boolean, onClick: () -> Unit) {
    Icon(if (visible) Icons.Outlined.Lock else Icons.Filled.Lock, contentDescription = null, modifier = Modifier.clickable(onClick = onClick))
}

/** The field's error message, or the empty text. */
@Composable
private fun errorText(field: CardField): String = when (val error = field.error) {
    null -> ""
    is StringText -> error.value
    is ResourceMessage -> stringResource(error.resId)
}

/** A yes/no answer as two chips, tagged [testTag]_Yes and [testTag]_No. */
@Composable
fun YesNoChoice(selected: YesNo?, testTag: String, onAnswer: (YesNo) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        YesNo.entries.forEach { answer ->
            FilterChip(selected = selected == answer, onClick = { onAnswer(answer) }, label = { Text(stringResource(answer.str)) },
                modifier = Modifier.testTag("${testTag}_${answer.name}"))
        }
    }
}

/** Question 1 answered "Yes": the membership id. */
@Composable
fun Question1YesContent(focusManager: FocusRequester, state: RegistrationUiState, onChange: (RegistrationChange) -> Unit) {
    AppTextField(
        modifier = Modifier.fillMaxWidth().focusRequester(focusManager),
        value = state.yesAnswerField.text,
        onValueChange = { onChange(RegistrationChange.MembershipId(it)) },
        title = stringResource(R.string.membership_number),
        subTitle = stringResource(R.string.membership_number),
        errorText = errorText(state.yesAnswerField),
        keyboardType = KeyboardType.Number,
        isError = state.yesAnswerField.isValid == false,
    )
}

/** Question 1 answered "No": question 2, whether to become a member. */
@Composable
fun Question1NoContent(state: RegistrationUiState, onChange: (RegistrationChange) -> Unit) {
    Column(Modifier.padding(bottom = 12.dp)) {
        Text("Would you like to become a member?", style = AppTypography.questionSubTextStyle.copy(color = AppColors.primaryText))
        YesNoChoice(if (state.question2Answer) YesNo.Yes else YesNo.No, "register_join") { onChange(RegistrationChange.NeedMembership(it == YesNo.Yes)) }
    }
}

/**
 * Question 2 answered "Yes": the new member's date of birth and wedding anniversary, each picked from a calendar:
 * [onYes] opens it for the date of birth, [onNo] for the anniversary.
 */
@Composable
fun Question2Content(onYes: () -> Unit, focusManager: FocusRequester, state: RegistrationUiState, onNo: () -> Unit) {
    Column {
        DateField(state.mukhafa, "Date of birth", Modifier.focusRequester(focusManager), onYes)
        DateField(state.mukhafaMobile, "Wedding anniversary", Modifier, onNo)
    }
}

@Composable
private fun DateField(field: CardField, title: String, modifier: Modifier, onPick: () -> Unit) {
    Column(modifier.fillMaxWidth().padding(bottom = 12.dp).clickable(onClick = onPick).testTag("register_$title")) {
        Text(title, style = AppTypography.questionSubTextStyle.copy(color = AppColors.primaryText))
        Text(field.text.text.ifEmpty { "-" }, style = AppTypography.anumberTextStyle.copy(color = AppColors.secondaryText))
    }
}
