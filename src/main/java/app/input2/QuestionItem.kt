/*
 * Renders one lazy-list item of a registration form: a title, five text fields, sections that
 * depend on the answers, a terms checkbox with tappable links, a submit button and an optional
 * login footer. Everything shown is read from the RegistrationUiState passed in, and the
 * composable never changes that state itself. Each user action is sent as a RegistrationChange
 * through onChange, so new values appear only after the caller produces a new state and
 * recomposition runs. Validation results arrive as nullable isValid flags, where null means not
 * yet checked. Those flags, together with the terms flag and processButton, decide whether the
 * submit button is enabled.
 */
package app.input2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.YesNo
import app.shop.ui.ShopComponents
import app.text.AppColors
import app.text.AppTypography
import app.ui.buttons.TextLinkButton
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import kotlin.reflect.KFunction1

/**
 * Holds the inputs for one render. These are the focus requester attached to every text field, the
 * current form state and the change callback. It also holds the Yes and No callbacks handed on to
 * Question2Content, and the annotated terms text whose link annotation tags are given by label and
 * hint.
 */
class QuestionItem(
    val focusManager: FocusRequester,
    val state: RegistrationUiState,
    val onChange: KFunction1<RegistrationChange, Unit>,
    val onYes: () -> Unit,
    val onNo: () -> Unit,
    val textFieldState: AnnotatedString,
    val label: String,
    val hint: String,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Single-line heading taken from the q1 string resource and drawn at 28 sp.
            Text(
                text = stringResource(R.string.q1),
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .fillMaxWidth(),
                maxLines = 1,
                style = AppTypography.questionTitleTextStyle.copy(
                    color = AppColors.primaryText,
                    fontSize = 28.sp
                )
            )

            // Remembered so the pattern is compiled once rather than on every recomposition. It
            // accepts only ASCII letters and whitespace, and because it also matches zero
            // characters, clearing the field is allowed.
            val regex = remember { "[a-zA-Z\\s]*".toRegex() }
            val prev = remember { mutableStateOf("") }
            // An edit is forwarded only when the whole new text matches the regex; otherwise
            // nothing is sent. Because value is read back from state, the field then keeps its old
            // text: typing "Ann2" after "Ann" still shows "Ann". The error text comes from either
            // a literal string or a string resource, and no error becomes an empty string. The
            // error look appears only when isValid is false, not while it is still null.
            AppTextField(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .focusRequester(focusManager),
                value = state.firstName.text,
                onValueChange = { if (it.text.matches(regex)) onChange(RegistrationChange.FirstName(it)) },
                title = stringResource(R.string.firstName),
                subTitle = stringResource(R.string.firstName),
                errorText = when (val error = state.firstName.error) {
                    null -> null
                    is StringText -> error.value
                    is ResourceMessage -> LocalContext.current.getString(error.resId)
                }.orEmpty(),
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
                isError = state.firstName.isValid == false,
                textAlign = TextAlign.Start,
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text)
            )
            // Uses the same letter-and-space filter and error handling as the first-name field,
            // but passes no explicit keyboard options.
            AppTextField(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .focusRequester(focusManager),
                value = state.lastName.text,
                onValueChange = { if (it.text.matches(regex)) onChange(RegistrationChange.LastName(it)) },
                title = stringResource(R.string.lastName),
                subTitle = stringResource(R.string.lastName),
                errorText = when (val error = state.lastName.error) {
                    null -> null
                    is StringText -> error.value
                    is ResourceMessage -> LocalContext.current.getString(error.resId)
                }.orEmpty(),
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
                isError = state.lastName.isValid == false,
                textAlign = TextAlign.Start,
                singleLine = true
            )
            // Phone input is forwarded unfiltered. When isMobileReadOnly is set, the field is both
            // disabled and read-only. The prefix composable receives onChange so it can report its
            // own changes through the same path.
            AppTextField(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .focusRequester(focusManager),
                value = state.mobilePhone.text,
                onValueChange = { onChange(RegistrationChange.MobileNumber(it)) },
                title = stringResource(R.string.mobile),
                subTitle = stringResource(R.string.mobile),
                errorText = when (val error = state.mobilePhone.error) {
                    null -> null
                    is StringText -> error.value
                    is ResourceMessage -> LocalContext.current.getString(error.resId)
                }.orEmpty(),
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Next,
                isError = state.mobilePhone.isValid == false,
                enabled = !state.isMobileReadOnly,
                readOnly = state.isMobileReadOnly,
                textAlign = TextAlign.Start,
                prefix = {
                    MobilePrefix(onChange = onChange)
                },
                singleLine = true
            )
            // Turns off automatic capitalization for addresses and, like the phone field, is
            // locked when isEmailReadOnly is set.
            AppTextField(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .focusRequester(focusManager),
                value = state.email.text,
                onValueChange = { onChange(RegistrationChange.Email(it)) },
                title = stringResource(R.string.email),
                subTitle = stringResource(R.string.email),
                errorText = when (val error = state.email.error) {
                    null -> null
                    is StringText -> error.value
                    is ResourceMessage -> LocalContext.current.getString(error.resId)
                }.orEmpty(),
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next,
                capitalization = KeyboardCapitalization.None,
                isError = state.email.isValid == false,
                enabled = !state.isEmailReadOnly,
                readOnly = state.isEmailReadOnly,
                textAlign = TextAlign.Start,
                singleLine = true
            )

            // The text is masked unless passwordVisibility is true. The trailing icon does not
            // flip that flag itself; it sends PasswordVisibility so the state holder toggles it,
            // and the mask changes on the next recomposition.
            AppTextField(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .focusRequester(focusManager),
                value = state.password.text,
                onValueChange = { onChange(RegistrationChange.Password(it)) },
                title = stringResource(R.string.password),
                subTitle = stringResource(R.string.password),
                errorText = when (val error = state.password.error) {
                    null -> null
                    is StringText -> error.value
                    is ResourceMessage -> LocalContext.current.getString(error.resId)
                }.orEmpty(),
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Next,
                isError = state.password.isValid == false,
                textAlign = TextAlign.Start,
                trailingIcon = {
                    ResourceImage(visible = state.passwordVisibility) {
                        onChange(RegistrationChange.PasswordVisibility)
                    }
                },
                visualTransformation = if (state.passwordVisibility) VisualTransformation.None else PasswordVisualTransformation(),
                singleLine = true
            )
            val selected = remember { mutableStateOf(false) }
            // The answer can be null before the user picks one, and then neither answer section
            // below is shown.
            val question1Answer = state.question1Answer
            // The answer is matched by its enum name string, so Yes shows the Yes content and No
            // shows the No content.
            AnimatedVisibility(visible = question1Answer?.name == "Yes") {
                Question1YesContent(focusManager, state, onChange)
            }
            AnimatedVisibility(visible = question1Answer?.name == "No") {
                Question1NoContent(state, onChange)
            }
            val question2Answer = state.question2Answer
            // The follow-up question appears only when question2Answer is true and the first
            // answer is No. The Yes and No callbacks from the constructor are passed on to it.
            AnimatedVisibility(visible = question2Answer && question1Answer == YesNo.No) {
                Question2Content(onYes, focusManager, state, onNo)
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The new checked value offered by the checkbox is ignored. The handler sends the
                // negation of the current state flag, so the box visibly changes only after the
                // state updates.
                Checkbox(
                    checked = state.termsAccepted,
                    onCheckedChange = { onChange(RegistrationChange.TermsAccepted(!state.termsAccepted)) },
                    modifier = Modifier.size(18.dp),
                    colors = CheckboxDefaults.colors(
                        checkedColor = MaterialTheme.colorScheme.primary,
                        uncheckedColor = AppColors.uncheckedBox,
                        checkmarkColor = AppColors.checkmark
                    )
                )
                // A tap is resolved to a character offset and looked up first among annotations
                // tagged with label, then among those tagged with hint. Each tag whose span covers
                // the offset sends OpenLink with that annotation's item, so one tap could send two
                // events if both spans overlap there. A tap outside any annotated span sends
                // nothing.
                ClickableText(
                    text = textFieldState,
                    modifier = Modifier.padding(start = 12.dp),
                    style = AppTypography.anumberTextStyle.copy(
                        color = AppColors.secondaryText,
                        fontSize = 14.sp,
                        lineHeight = 18.sp
                    ),
                    onClick = { offset ->
                        textFieldState.getStringAnnotations(label, offset, offset).firstOrNull()?.let {
                            onChange(RegistrationChange.OpenLink(it.item))
                        }
                        textFieldState.getStringAnnotations(hint, offset, offset).firstOrNull()?.let {
                            onChange(RegistrationChange.OpenLink(it.item))
                        }
                    }
                )
            }

            // The answer-specific fields are checked here; only the "Yes" answer's result takes part in the button state (the
            // dates under "No" are set from the calendar and never validated, so their isValid stays null).
            val isYesAnswerValid = if (question1Answer == YesNo.Yes) {
                // With no answer yet (null) or a No answer, the else branch yields true. So only a
                // Yes answer whose yesAnswerField is unchecked or failed can hold completion back.
                state.yesAnswerField.isValid == true
            } else true
            if (question1Answer == YesNo.No && question2Answer) {
                state.mukhafa.isValid == true && state.mukhafaMobile.isValid == true
            }
            // Each of the five base fields must have isValid exactly true. A null from a field not
            // yet validated counts the same as false: four valid fields with email still null give
            // false.
            val isQuestionCompleted =
                (state.firstName.isValid == true) &&
                        (state.lastName.isValid == true) &&
                        (state.mobilePhone.isValid == true) &&
                        (state.email.isValid == true) &&
                        (state.password.isValid == true) &&
                        isYesAnswerValid

            // The button is enabled only when no request is running, the terms are accepted and
            // the form is complete. For example, a complete form with the terms unchecked stays
            // disabled. Once processButton turns true, the button disables again while it shows
            // loading.
            val isEnabled = !state.processButton && state.termsAccepted && isQuestionCompleted

            // Serves as the submit button. It shows a loading state while processButton is true
            // and sends Question1 on tap, leaving the actual submission to whoever handles
            // onChange.
            ShopComponents(
                text = stringResource(R.string.q1),
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth()
                    .height(52.dp),
                textStyle = AppTypography.questionButtonTextStyle.copy(
                    color = Color.White,
                    fontSize = 16.sp,
                    lineHeight = 20.sp
                ),
                isLoading = state.processButton,
                isEnabled = isEnabled,
                onClick = { onChange(RegistrationChange.Question1) },
            )
            // When hideFooter is set, both the note and the login prompt row are left out
            // entirely.
            if (!state.hideFooter) {
                Text(
                    text = stringResource(R.string.q1_note),
                    modifier = Modifier
                        .padding(top = 20.dp, bottom = 18.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = AppTypography.anumberTextStyle.copy(
                        color = AppColors.secondaryText,
                        fontSize = 16.sp,
                        lineHeight = 20.sp
                    )
                )
                // Centered row that pairs the prompt text with a link-styled button.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.q1_prompt),
                        modifier = Modifier,
                        maxLines = 1,
                        style = AppTypography.questionSubTextStyle.copy(
                            color = AppColors.primaryText,
                            fontSize = 16.sp
                        )
                    )
                    // Transparent link button that sends Login through onChange instead of
                    // navigating by itself.
                    TextLinkButton(
                        modifier = Modifier.wrapContentWidth(),
                        backgroundColor = Color.Transparent,
                        text = stringResource(R.string.q1_link),
                        textStyle = AppTypography.questionButtonTextStyle.copy(
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 16.sp
                        ),
                        onClick = { onChange(RegistrationChange.Login) }
                    )
                }
            }
        }
    }
}
