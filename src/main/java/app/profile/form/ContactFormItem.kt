/*
 * Builds one lazy-list item for a profile contact form: two section titles over five text inputs,
 * two read-only pickers, a captioned horizontal option list, a divider, an account action row and
 * a cancel link. Edits flow one way: each of the five inputs wraps its new text in its own
 * UpdateEvent subclass and passes it to onFieldChanged, so the caller owns ProfileUiState and
 * recomposition shows its new values, errors and lock flags. Picker taps and the cancel link use
 * their own callbacks, while the account row sends AccountActionEvent through onFieldChanged.
 * errorText turns each field's optional error into display text.
 */
package app.profile.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.text.AppColors
import app.text.AppTypography
import app.ui.text.ErrorMessage
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import app.profile.form.ProfileFields
import input.AppSelectField
import list.HorizontalList
import modifiers.clickableSingle

import kotlin.reflect.KFunction1

/**
 * Not itself composable: it returns a composable lambda with a LazyItemScope receiver, so the
 * caller uses it as a lazy-list item body. The lambda reads the formState reference passed to this
 * call, so new state is shown only through a new call of this factory.
 */
fun ContactFormItem(
    focusRequester: FocusRequester,
    formState: ProfileUiState,
    onFieldChanged: KFunction1<UpdateEvent, Unit>,
    onCancelClick: () -> Unit,
    onFirstItemClick: () -> Unit,
    onSecondItemClick: () -> Unit,
    composeHolder: MutableState<Boolean>
): @Composable LazyItemScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxWidth()) {
        // First section title, held to one line with 16 dp below it before the inputs.
        Text(
            text = stringResource(2131951877),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
                .fillMaxWidth(),
            maxLines = 1,
            style = AppTypography.Title.copy(
                color = AppColors.TextDefault,
                fontSize = 16.sp,
                lineHeight = 20.sp
            )
        )

        // Email input: every edit becomes UpdateEmailEvent carrying the raw text. isError needs
        // isValid to equal false, so any other value leaves the error state off. emailLocked both
        // disables the input and makes it read-only.
        ProfileFields.e(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .wrapContentHeight()
                .fillMaxWidth()
                .focusRequester(focusRequester),
            value = formState.email.value,
            onValueChange = { onFieldChanged(UpdateEmailEvent(it)) },
            label = stringResource(2131951986),
            placeholder = stringResource(2131951986),
            errorMessage = errorText(formState.email.error),
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Next,
            capitalization = KeyboardCapitalization.None,
            isError = formState.email.isValid == false,
            enabled = !formState.emailLocked,
            readOnly = formState.emailLocked,
            maxLines = 5,
            singleLine = false
        )

        // Phone input, same pattern driven by phoneLocked. PhoneNumberTransformation is passed as
        // the visual transformation, and UpdatePhoneNumberEvent carries whatever text
        // onValueChange receives.
        ProfileFields.e(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .wrapContentHeight()
                .fillMaxWidth()
                .focusRequester(focusRequester),
            value = formState.phone.value,
            onValueChange = { onFieldChanged(UpdatePhoneNumberEvent(it)) },
            label = stringResource(2131952342),
            placeholder = stringResource(2131952342),
            errorMessage = errorText(formState.phone.error),
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Next,
            isError = formState.phone.isValid == false,
            enabled = !formState.phoneLocked,
            readOnly = formState.phoneLocked,
            maxLines = 5,
            visualTransformation = PhoneNumberTransformation,
            singleLine = false
        )

        // First name has no lock flag, so it is always enabled and editable, and it omits
        // capitalization, leaving that to the callee's default.
        ProfileFields.e(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .wrapContentHeight()
                .fillMaxWidth()
                .focusRequester(focusRequester),
            value = formState.firstName.value,
            onValueChange = { onFieldChanged(UpdateFirstNameEvent(it)) },
            label = stringResource(2131952110),
            placeholder = stringResource(2131952110),
            errorMessage = errorText(formState.firstName.error),
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
            isError = formState.firstName.isValid == false,
            maxLines = 5,
            singleLine = false
        )

        // Same unlocked pattern with a text keyboard; edits go out as UpdateEmailUsernameEvent.
        ProfileFields.e(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .wrapContentHeight()
                .fillMaxWidth()
                .focusRequester(focusRequester),
            value = formState.emailOrUsername.value,
            onValueChange = { onFieldChanged(UpdateEmailUsernameEvent(it)) },
            label = stringResource(2131952208),
            placeholder = stringResource(2131952208),
            errorMessage = errorText(formState.emailOrUsername.error),
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
            isError = formState.emailOrUsername.isValid == false,
            maxLines = 5,
            singleLine = false
        )

        // Second section title; unlike the first it adds 16 dp on top to set it apart from the
        // inputs above.
        Text(
            text = stringResource(2131952419),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 16.dp)
                .fillMaxWidth(),
            maxLines = 1,
            style = AppTypography.Title.copy(
                color = AppColors.TextDefault,
                fontSize = 16.sp,
                lineHeight = 20.sp
            )
        )

        // Promo code is shown with enabled fixed at false and readOnly at true, whatever the state
        // says, so its text and error come only from formState.promo; the number keyboard and
        // UpdatePromoEvent handler are still wired.
        ProfileFields.e(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .wrapContentHeight()
                .fillMaxWidth()
                .focusRequester(focusRequester),
            value = formState.promo.value,
            onValueChange = { onFieldChanged(UpdatePromoEvent(it)) },
            label = stringResource(2131952332),
            placeholder = stringResource(2131952332),
            errorMessage = errorText(formState.promo.error),
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next,
            isError = formState.promo.isValid == false,
            enabled = false,
            readOnly = true,
            maxLines = 5,
            singleLine = false
        )

        // First picker: always read-only and showing the selection's text. Three paths reach
        // onFirstItemClick: a tap on the field, an onValueChange call and the trailing arrow. The
        // tap and onValueChange paths check firstSelectionLocked themselves, while the arrow gets
        // the lock as its enabled flag.
        AppSelectField(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .wrapContentHeight()
                .fillMaxWidth()
                .clickableSingle {
                    // Checked on every tap, so a locked selection ignores taps on the field area.
                    if (!formState.firstSelectionLocked) onFirstItemClick()
                }
                .focusRequester(focusRequester),
            value = formState.firstSelection.value.text,
            onValueChange = { _ ->
                if (!formState.firstSelectionLocked) onFirstItemClick()
            },
            label = stringResource(2131951955),
            placeholder = stringResource(2131951955),
            errorMessage = errorText(formState.firstSelection.error),
            imeAction = ImeAction.Next,
            isError = formState.firstSelection.isValid == false,
            enabled = !formState.firstSelectionLocked,
            readOnly = true,
            maxLines = 5,
            trailingIcon = {
                SelectFieldArrow(
                    enabled = !formState.firstSelectionLocked,
                    onClick = onFirstItemClick
                )
            },
            singleLine = false
        )

        // Second picker mirrors the first, but its onValueChange does nothing, so only the field
        // tap and the arrow reach onSecondItemClick.
        AppSelectField(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .wrapContentHeight()
                .fillMaxWidth()
                .clickableSingle {
                    // secondSelectionLocked blocks the tap here as firstSelectionLocked does
                    // above.
                    if (!formState.secondSelectionLocked) onSecondItemClick()
                }
                .focusRequester(focusRequester),
            value = formState.secondSelection.value.text,
            onValueChange = {},
            label = stringResource(2131952815),
            placeholder = stringResource(2131952815),
            errorMessage = errorText(formState.secondSelection.error),
            imeAction = ImeAction.Next,
            isError = formState.secondSelection.isValid == false,
            enabled = !formState.secondSelectionLocked,
            readOnly = true,
            maxLines = 5,
            trailingIcon = {
                SelectFieldArrow(
                    enabled = !formState.secondSelectionLocked,
                    onClick = onSecondItemClick
                )
            },
            singleLine = false
        )

        // Caption over the option list, using the smaller Caption style at 14 sp.
        Text(
            text = stringResource(2131952127),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 8.dp)
                .fillMaxWidth(),
            maxLines = 1,
            style = AppTypography.Caption.copy(
                color = AppColors.TextDefault,
                fontSize = 14.sp,
                lineHeight = 18.sp
            )
        )

        // Same 16 dp side padding as the fields, so the list's items line up with the inputs.
        HorizontalList(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 8.dp)
                .fillMaxWidth()
        ) {
            // formOptionItems gets the state and the same onFieldChanged callback; composeHolder
            // is used in this file only by being passed on here.
            formOptionItems(composeHolder, formState, onFieldChanged)
        }

        // A 4 dp divider without side padding spans the full width, separating the form from the
        // action rows below.
        HorizontalDivider(
            modifier = Modifier
                .padding(top = 8.dp, bottom = 16.dp)
                .fillMaxWidth(),
            thickness = 4.dp,
            color = AppColors.Divider
        )

        // The whole row is the tap target and sends AccountActionEvent through onFieldChanged
        // rather than a dedicated callback; SpaceBetween pushes the icon-and-label group left and
        // the trailing icon to the right edge.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth()
                .clickableSingle { onFieldChanged(AccountActionEvent) },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // wrapContentWidth keeps the icon and label at their own width, 8 dp apart.
            Row(
                modifier = Modifier.wrapContentWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // No content description, so the label beside it carries the meaning.
                Icon(
                    painter = painterResource(2131231094),
                    contentDescription = null,
                    modifier = Modifier
                )
                Text(
                    text = stringResource(2131951794),
                    modifier = Modifier.wrapContentWidth(),
                    maxLines = 1,
                    style = AppTypography.Body.copy(
                        color = AppColors.TextDefault,
                        fontSize = 16.sp,
                        lineHeight = 20.sp
                    )
                )
            }
            Icon(
                painter = painterResource(2131231149),
                contentDescription = null,
                modifier = Modifier
            )
        }

        // Cancel link: only this text is clickable, drawn in the brand colour, and it calls
        // onCancelClick without touching form state.
        Text(
            text = stringResource(2131951922),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 22.dp, bottom = 12.dp)
                .fillMaxWidth()
                .clickableSingle { onCancelClick() },
            maxLines = 1,
            style = AppTypography.Body.copy(
                color = AppColors.Brand,
                fontSize = 16.sp,
                lineHeight = 20.sp
            )
        )
    }
}

// Resolves a field error to its display text, or an empty string when there is none.
@Composable
private fun errorText(error: ErrorMessage?): String {
    // The when is an expression, so it must cover every ErrorMessage case to compile;
    // ResourceMessage reads LocalContext.current, which requires a composable caller.
    val text = when (error) {
        null -> null
        is StringText -> error.text
        is ResourceMessage -> LocalContext.current.getString(error.resId)
    }
    // A missing error becomes an empty string, so each call site gets non-null text.
    return text ?: ""
}
