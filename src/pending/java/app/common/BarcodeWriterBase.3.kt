package app.common

import actions.PrimaryButton
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import buttons.AppTextButton
import checkboxes.AppCheckbox
import coil.compose.AsyncImage
import contract.Contract
import details.DetailsViewState
import details.PhoneNumberTransformation
import details.PhoneVerificationAction
import details.UiIntent
import feedback.NoDataScreen
import fields.AppTextField
import loading.LoadingEffect
import model.OptionType
import selectors.OptionSelector
import state.ErrorState
import state.LoadingState
import state.SuccessState
import text.UiText
import app.text.AppColors
import theme.AppFonts
import x0.Q_2

/**
 * This abstract base implements Contract. Its companion holds a static instance reference and the
 * DetailsContent composable, so both can be reached without an object.
 */
abstract class BarcodeWriterBase : Contract {

    companion object {
        @JvmField
        var instance: x0.u_2? = null

        /**
         * Draws the details screen from viewState.screenState. Every user action goes out through
         * uiIntent, and nothing in this body changes viewState itself.
         */
        @JvmStatic
        @Composable
        fun DetailsContent(
            innerPadding: PaddingValues,
            viewState: DetailsViewState,
            uiIntent: (UiIntent) -> Unit,
            getState: () -> Unit,
            getCity: () -> Unit
        ) {
            // The list holds every OptionType in declaration order. It is remembered once, so
            // recompositions pass the same list instance to OptionSelector.
            val options by remember { mutableStateOf(OptionType.entries.map { it }) }
            val keyboardController = LocalSoftwareKeyboardController.current
            val focusManager = LocalFocusManager.current

            // Only ErrorState, LoadingState and SuccessState draw anything. Any other screenState
            // leaves this area empty.
            when (val state = viewState.screenState) {
                is ErrorState -> {
                    // The error's message is shown through errorCode. Retrying from here sends no
                    // intent.
                    NoDataScreen(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.colorScheme.background),
                        errorCode = state.error.message,
                        onRetry = {}
                    )
                }

                // LoadingState and SuccessState are matched by equality, not by type, so they are
                // single values rather than classes carrying data.
                LoadingState -> {
                    LoadingEffect(innerPadding)
                }

                SuccessState -> {

                    // SpaceBetween puts the scrolling form at the top and the submit row at the
                    // bottom of the padded area.
                    Column(
                        modifier = Modifier
                            .padding(innerPadding)
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.SpaceBetween
                    ) {
                        // Only this inner column scrolls. The submit row below stays outside it,
                        // so it keeps its place at the bottom. Because the top padding comes after
                        // verticalScroll, it is inside the scrolled content and scrolls away with
                        // it.
                        Column(
                            modifier = J.A_2.c(
                                Modifier
                                    .fillMaxWidth()
                                    .background(AppColors.screenBackground)
                                    .verticalScroll(rememberScrollState())
                                    .padding(top = 8.dp)
                            ),
                            verticalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            // Static map preview of the location with a marker on top
                            Box(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .padding(top = 12.dp, bottom = 4.dp)
                                    .background(Q_2.u(), MaterialTheme.shapes.medium)
                                    .fillMaxWidth(),
                                contentAlignment = Alignment.Center
                            ) {
                                // The map center is latitude and longitude joined by "+", at zoom
                                // 15 with a 401x200 image request. Crop fills the 128dp-high,
                                // full-width slot and trims whatever overflows.
                                AsyncImage(
                                    model = "https://maps.googleapis.com/maps/api/staticmap?center=${viewState.latitude}+${viewState.longitude}&zoom=15&size=401x200&key=YOUR_API_KEY",
                                    contentDescription = null,
                                    modifier = Modifier
                                        .clip(MaterialTheme.shapes.medium)
                                        .height(128.dp)
                                        .fillMaxWidth(),
                                    contentScale = ContentScale.Crop
                                )
                                // Drawn after the map, so it sits above it in the Box. With
                                // Alignment.Center the 24dp bottom padding makes the slot 64dp
                                // tall (40 + 24), which puts the icon's center 12dp above the
                                // map's center.
                                Image(
                                    painter = painterResource(2131231271),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(bottom = 24.dp)
                                        .size(40.dp)
                                )
                            }
                            // The address card has a 1dp border with 12dp inner padding. The text
                            // side gets weight(1f) below, so the change button keeps its natural
                            // width and the address takes what is left.
                            Row(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp, vertical = 16.dp)
                                    .fillMaxWidth()
                                    .border(1.dp, AppColors.border, MaterialTheme.shapes.large)
                                    .padding(12.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // With weight(1f) this row measures after the button, so long
                                // addresses are cut off instead of pushing the button out.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .weight(1f),
                                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                                    verticalAlignment = Alignment.Top
                                ) {
                                    Icon(
                                        painter = painterResource(2131231172),
                                        contentDescription = null,
                                        modifier = Modifier.size(24.dp),
                                        tint = MaterialTheme.colorScheme.primary
                                    )
                                    Column(
                                        modifier = Modifier.wrapContentWidth(),
                                        verticalArrangement = Arrangement.spacedBy(6.dp)
                                    ) {
                                        // A null label shows as empty text and is cut to one line
                                        // with an ellipsis.
                                        Text(
                                            text = viewState.addressLabel ?: "",
                                            modifier = Modifier,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                            style = TextStyle(
                                                fontFamily = AppFonts.bold,
                                                color = AppColors.textPrimary,
                                                fontSize = 16.sp
                                            )
                                        )
                                        // The sub-address may wrap to two lines before it is cut
                                        // with an ellipsis.
                                        Text(
                                            text = viewState.subAddress() ?: "",
                                            modifier = Modifier,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 2,
                                            style = TextStyle(
                                                fontFamily = AppFonts.regular,
                                                color = AppColors.textPrimary,
                                                fontSize = 13.sp,
                                                lineHeight = 16.sp
                                            )
                                        )
                                    }
                                }
                                // This only sends ChangeLocation. The address shown changes only
                                // when viewState does.
                                AppTextButton(
                                    modifier = Modifier.wrapContentWidth(),
                                    containerColor = Q_2.u(),
                                    text = stringResource(2131951792),
                                    textStyle = TextStyle(
                                        fontFamily = AppFonts.medium,
                                        color = MaterialTheme.colorScheme.primary,
                                        fontSize = 14.sp,
                                        lineHeight = 18.sp
                                    ),
                                    onClick = { uiIntent(UiIntent.ChangeLocation) }
                                )
                            }
                            // The selected option always comes from viewState. A tap only sends
                            // SelectOption, and the selector updates when the state comes back.
                            OptionSelector(
                                options = options,
                                selectedOption = viewState.selectedOption,
                                onOptionSelected = { uiIntent(UiIntent.SelectOption(it)) }
                            )
                            // The first and last name fields each have weight(1f), so they split
                            // the row width evenly after the 8dp gap.
                            Row(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                val firstNameField = viewState.firstNameField
                                // A null error becomes "", so AppTextField always gets a non-null
                                // message. A StringResource is resolved through the current
                                // Context during composition. The same mapping is used for each
                                // validated field below.
                                val firstNameError = when (val error = firstNameField.error) {
                                    null -> null
                                    is UiText.DynamicString -> error.value
                                    is UiText.StringResource -> LocalContext.current.getString(error.resId)
                                } ?: ""
                                AppTextField(
                                    modifier = Modifier
                                        .wrapContentHeight()
                                        .weight(1f),
                                    value = firstNameField.value,
                                    onValueChange = { uiIntent(UiIntent.FirstNameChanged(it)) },
                                    label = stringResource(2131952110),
                                    placeholder = stringResource(2131952110),
                                    errorMessage = firstNameError,
                                    keyboardType = KeyboardType.Text,
                                    imeAction = ImeAction.Next,
                                    isError = firstNameField.isValid == false,
                                    maxLines = 5,
                                    singleLine = true
                                )
                                val lastNameField = viewState.lastNameField
                                val lastNameError = when (val error = lastNameField.error) {
                                    null -> null
                                    is UiText.DynamicString -> error.value
                                    is UiText.StringResource -> LocalContext.current.getString(error.resId)
                                } ?: ""
                                AppTextField(
                                    modifier = Modifier
                                        .wrapContentHeight()
                                        .weight(1f),
                                    value = lastNameField.value,
                                    onValueChange = { uiIntent(UiIntent.LastNameChanged(it)) },
                                    label = stringResource(2131952208),
                                    placeholder = stringResource(2131952208),
                                    errorMessage = lastNameError,
                                    keyboardType = KeyboardType.Text,
                                    imeAction = ImeAction.Next,
                                    isError = lastNameField.isValid == false,
                                    maxLines = 5,
                                    singleLine = true
                                )
                            }
                            // Email is shown only when showEmailField is true. The checkbox row
                            // near the end is shown only when it is false, so exactly one of the
                            // two appears.
                            if (viewState.showEmailField) {
                                val emailField = viewState.emailField
                                val emailError = when (val error = emailField.error) {
                                    null -> null
                                    is UiText.DynamicString -> error.value
                                    is UiText.StringResource -> LocalContext.current.getString(error.resId)
                                } ?: ""
                                AppTextField(
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .wrapContentHeight()
                                        .fillMaxWidth(),
                                    value = emailField.value,
                                    onValueChange = { uiIntent(UiIntent.EmailChanged(it)) },
                                    label = stringResource(2131951986),
                                    placeholder = stringResource(2131951986),
                                    errorMessage = emailError,
                                    keyboardType = KeyboardType.Email,
                                    imeAction = ImeAction.Next,
                                    capitalization = KeyboardCapitalization.None,
                                    isError = emailField.isValid == false,
                                    maxLines = 5,
                                    singleLine = true
                                )
                            }
                            val streetField = viewState.streetField
                            val streetError = when (val error = streetField.error) {
                                null -> null
                                is UiText.DynamicString -> error.value
                                is UiText.StringResource -> LocalContext.current.getString(error.resId)
                            } ?: ""
                            // Street is both disabled and read-only, so the user can't type here.
                            // The text shown always comes from viewState.streetField.
                            AppTextField(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .wrapContentHeight()
                                    .fillMaxWidth(),
                                value = streetField.value,
                                onValueChange = { uiIntent(UiIntent.StreetChanged(it)) },
                                label = stringResource(2131951894),
                                placeholder = stringResource(2131951894),
                                errorMessage = streetError,
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Next,
                                isError = streetField.isValid == false,
                                enabled = false,
                                readOnly = true,
                                maxLines = 5,
                                singleLine = true
                            )
                            Box(
                                modifier = Modifier.fillMaxWidth()
                            ) {
                                val cityError = when (val error = viewState.cityField.error) {
                                    null -> null
                                    is UiText.DynamicString -> error.value
                                    is UiText.StringResource -> LocalContext.current.getString(error.resId)
                                } ?: ""
                                // Both flags come from the same city text, so exactly one holds: a
                                // blank or null city leaves the field enabled and editable, and
                                // any other text makes it disabled-looking and read-only.
                                val cityText = viewState.cityField.value.text
                                val hasCity = !cityText.isNullOrBlank()
                                val cityTextAgain = viewState.cityField.value.text
                                val cityMissing = cityTextAgain.isNullOrBlank()
                                // Input is dropped here, so the city value only changes when
                                // viewState brings a new cityField. The 48dp overlay Box declared
                                // after this field is drawn on top of its first 48dp.
                                AppTextField(
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .wrapContentHeight()
                                        .fillMaxWidth(),
                                    value = viewState.cityField.value,
                                    onValueChange = {},
                                    label = stringResource(2131951816),
                                    placeholder = stringResource(2131951816),
                                    errorMessage = cityError,
                                    keyboardType = KeyboardType.Text,
                                    imeAction = ImeAction.Next,
                                    isError = viewState.cityField.isValid == false,
                                    enabled = cityMissing,
                                    readOnly = hasCity,
                                    maxLines = 5,
                                    singleLine = false
                                )
                                // Overlay on top of the city field
                                Box(
                                    modifier = I6.i_2.r(
                                        Modifier
                                            .fillMaxWidth()
                                            .height(48.dp)
                                    ) {}
                                )
                            }
                            // The postal code uses a text keyboard, not a numeric one, so letters
                            // can be typed.
                            val postalCodeField = viewState.postalCodeField
                            val postalCodeError = when (val error = postalCodeField.error) {
                                null -> null
                                is UiText.DynamicString -> error.value
                                is UiText.StringResource -> LocalContext.current.getString(error.resId)
                            } ?: ""
                            AppTextField(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .wrapContentHeight()
                                    .fillMaxWidth(),
                                value = postalCodeField.value,
                                onValueChange = { uiIntent(UiIntent.PostalCodeChanged(it)) },
                                label = stringResource(2131952721),
                                placeholder = stringResource(2131952721),
                                errorMessage = postalCodeError,
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Next,
                                isError = postalCodeField.isValid == false,
                                maxLines = 5,
                                singleLine = true
                            )
                            val phoneField = viewState.phoneField
                            val phoneError = when (val error = phoneField.error) {
                                null -> null
                                is UiText.DynamicString -> error.value
                                is UiText.StringResource -> LocalContext.current.getString(error.resId)
                            } ?: ""
                            // After verification the phone field is disabled and read-only, so
                            // PhoneChanged can no longer be sent from typing.
                            // PhoneNumberTransformation changes only what is displayed. The value
                            // sent with PhoneChanged is the raw field value.
                            AppTextField(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .wrapContentHeight()
                                    .fillMaxWidth(),
                                value = phoneField.value,
                                onValueChange = { uiIntent(UiIntent.PhoneChanged(it)) },
                                label = stringResource(2131952342),
                                placeholder = stringResource(2131952342),
                                errorMessage = phoneError,
                                keyboardType = KeyboardType.Phone,
                                imeAction = ImeAction.Next,
                                isError = phoneField.isValid == false,
                                enabled = !viewState.isPhoneVerified,
                                readOnly = viewState.isPhoneVerified,
                                maxLines = 5,
                                visualTransformation = PhoneNumberTransformation,
                                trailingIcon = { PhoneVerificationAction(viewState, uiIntent) },
                                singleLine = true
                            )
                            // The note field has no validation here. It never shows an error and
                            // can grow past one line.
                            AppTextField(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .wrapContentHeight()
                                    .fillMaxWidth(),
                                value = viewState.note,
                                onValueChange = { uiIntent(UiIntent.NoteChanged(it)) },
                                label = stringResource(2131951688),
                                placeholder = stringResource(2131951688),
                                errorMessage = "",
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Next,
                                isError = false,
                                maxLines = 5,
                                singleLine = false
                            )
                            // This is the counterpart of the email field above. The row appears
                            // only when the email field is hidden.
                            if (!viewState.showEmailField) {
                                Row(
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .padding(top = 16.dp, bottom = 16.dp)
                                        .fillMaxWidth(),
                                    verticalAlignment = Alignment.Top
                                ) {
                                    Text(
                                        text = stringResource(2131952678),
                                        modifier = Modifier.wrapContentWidth(),
                                        style = TextStyle(
                                            fontFamily = AppFonts.medium,
                                            color = AppColors.textSecondary,
                                            fontSize = 16.sp,
                                            lineHeight = 20.sp
                                        )
                                    )
                                    // The checkbox state always comes from viewState.isChecked. A
                                    // toggle only sends CheckedChanged.
                                    AppCheckbox(
                                        checked = viewState.isChecked,
                                        onCheckedChange = { uiIntent(UiIntent.CheckedChanged(it)) }
                                    )
                                }
                            }
                        }
                        // Result is not used
                        val allFieldsValid = viewState.firstNameField.isValid == true &&
                            viewState.lastNameField.isValid == true &&
                            viewState.postalCodeField.isValid == true &&
                            viewState.cityField.isValid == true &&
                            viewState.phoneField.isValid == true &&
                            viewState.apartmentField.isValid == true
                        // The shadow is applied before the background, so it is cast around the
                        // full-width bar. The padding comes last, so it sits inside the colored
                        // area.
                        Row(
                            modifier = J.e_2.f(
                                Modifier
                                    .shadow(16.dp)
                                    .fillMaxWidth()
                                    .background(Q_2.v())
                                    .padding(horizontal = 16.dp, vertical = 12.dp)
                            ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The button is disabled and shows its loading state for the whole
                            // time isLoading is true, so a second Submit can't be sent while one
                            // is running. Focus is cleared first so the focused field loses focus
                            // before the submit intent is handled.
                            PrimaryButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(52.dp),
                                text = stringResource(2131952645),
                                containerColor = MaterialTheme.colorScheme.secondary,
                                contentColor = Q_2.v(),
                                disabledContainerColor = AppColors.border,
                                disabledContentColor = Q_2.t(),
                                textStyle = TextStyle(
                                    fontFamily = AppFonts.medium,
                                    color = Q_2.v(),
                                    fontSize = 16.sp,
                                    lineHeight = 20.sp
                                ),
                                enabled = !viewState.isLoading,
                                isLoading = viewState.isLoading,
                                onClick = {
                                    focusManager.clearFocus()
                                    uiIntent(UiIntent.Submit)
                                }
                            )
                        }
                    }
                }

                else -> {}
            }
        }
    }
}
