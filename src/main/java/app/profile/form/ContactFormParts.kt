package app.profile.form

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import app.account.model.Gender
import app.common.CardField
import app.ui.text.StringText
import kotlin.reflect.KFunction1

// What the first commit's ContactFormItem (the edit profile form) reads of ProfileUiState and its events under its
// own names, and the parts it draws.

/** A field's text (CardField.getValue()). */
val CardField.value: TextFieldValue get() = getValue()

/** A plain message's text. */
val StringText.text: String get() = value

val ProfileUiState.email: CardField get() = emailAddress
val ProfileUiState.emailLocked: Boolean get() = isEmailNotEditable
val ProfileUiState.phone: CardField get() = mobileNumber
val ProfileUiState.phoneLocked: Boolean get() = isMobileNotEditable

/** The form's second name field (last name). */
val ProfileUiState.emailOrUsername: CardField get() = lastName

/** The loyalty membership number, shown only. */
val ProfileUiState.promo: CardField get() = membershipId

/** The date of birth, picked from a calendar (locked once stored). */
val ProfileUiState.firstSelection: CardField get() = dob
val ProfileUiState.firstSelectionLocked: Boolean get() = isDobNotEditable

/** The wedding anniversary, picked from a calendar (locked once stored). */
val ProfileUiState.secondSelection: CardField get() = weddingAnniversary
val ProfileUiState.secondSelectionLocked: Boolean get() = isWeddingAnniversaryNotEditable

fun UpdateEmailEvent(email: TextFieldValue): UpdateEvent = UpdateEmailAddress(email)
fun UpdatePhoneNumberEvent(mobile: TextFieldValue): UpdateEvent = UpdatePhoneNumber(mobile)
fun UpdateFirstNameEvent(firstName: TextFieldValue): UpdateEvent = UpdateFirstName(firstName)
fun UpdateEmailUsernameEvent(lastName: TextFieldValue): UpdateEvent = UpdateLastName(lastName)
fun UpdatePromoEvent(memberId: TextFieldValue): UpdateEvent = UpdateMembershipId(memberId)

/** The form's change-password row (ProfileViewModel hands it back to the screen, which opens change password). */
object AccountActionEvent : UpdateEvent()

/** A mobile number shown in groups of four digits (the number itself is kept as typed). */
object PhoneNumberTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text
        val grouped = digits.chunked(4).joinToString(" ")
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = offset + (offset - 1).coerceAtLeast(0) / 4
            override fun transformedToOriginal(offset: Int): Int = (offset - offset / 5).coerceIn(0, digits.length)
        }
        return TransformedText(AnnotatedString(grouped), mapping)
    }
}

/** The form's text field (the first commit's app field): label, placeholder, its check's message. */
object ProfileFields {
    @Composable
    fun e(
        modifier: Modifier,
        value: TextFieldValue,
        onValueChange: (TextFieldValue) -> Unit,
        label: String,
        placeholder: String,
        errorMessage: String,
        keyboardType: KeyboardType,
        imeAction: ImeAction,
        capitalization: KeyboardCapitalization = KeyboardCapitalization.Sentences,
        isError: Boolean,
        enabled: Boolean = true,
        readOnly: Boolean = false,
        maxLines: Int,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        trailingIcon: (@Composable () -> Unit)? = null,
        singleLine: Boolean,
    ) {
        OutlinedTextField(
            value = value, onValueChange = onValueChange, modifier = modifier.testTag("profile_field_$label"),
            label = { Text(label) }, placeholder = { Text(placeholder) },
            supportingText = if (errorMessage.isEmpty()) null else { { Text(errorMessage) } },
            isError = isError, enabled = enabled, readOnly = readOnly, maxLines = maxLines, singleLine = singleLine,
            visualTransformation = visualTransformation, trailingIcon = trailingIcon,
            keyboardOptions = KeyboardOptions(capitalization = capitalization, keyboardType = keyboardType, imeAction = imeAction),
        )
    }
}

/** The calendar field's arrow: opens the picker while the field is not locked. */
@Composable
fun SelectFieldArrow(enabled: Boolean, onClick: () -> Unit) {
    androidx.compose.material3.IconButton(onClick = onClick, enabled = enabled) {
        androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(app.R.drawable.ic_dropdown_arrow), contentDescription = null)
    }
}

/** The gender choices of the form (UpdateGender); the one the customer has is selected. */
@Composable
fun RowScope.formOptionItems(composeHolder: MutableState<Boolean>, formState: ProfileUiState, onFieldChanged: KFunction1<UpdateEvent, Unit>) {
    Gender.entries.forEach { gender ->
        FilterChip(
            selected = formState.gender == gender.label,
            onClick = { onFieldChanged(UpdateGender(gender)) },
            label = { Text(stringResource(gender.labelName)) },
            modifier = Modifier.testTag("profile_gender_${gender.name}"),
        )
    }
}
