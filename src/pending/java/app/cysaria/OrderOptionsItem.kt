/*
 * Draws the content of one lazy-list item for the fulfillment form: a header image, fixed texts, a
 * tappable selection line, three form fields, four info rows and a centred link text. Every value
 * shown comes from the captured CreateMukkafaUiState or from string resources. Every click, edit
 * or tap is passed on to a captured callback, and nothing here writes to the state. The only local
 * state is the text layout result, which the link's tap handler needs to map a touch to a
 * character.
 */
package app.cysaria

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.v
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.model.DeliveryOption
import app.text.AppColors
import app.text.AppTypography
import app.ui.components.IconInfoRow
import app.ui.fields.FormTextField
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import app.ui.util.noRippleClickable

/**
 * It is itself the item content lambda, so an instance can be passed straight to
 * LazyListScope.item; showing a different uiState object needs a new instance.
 */
class OrderOptionsItem(
    val onTypeSelected: (DeliveryOption) -> Unit,
    val onEditClick: () -> Unit,
    val focusRequester: FocusRequester,
    val uiState: CreateMukkafaUiState,
    val onPrimaryAction: () -> Unit,
    val linkText: AnnotatedString,
    val onSecondaryAction: () -> Unit,
    val onRetry: () -> Unit
) : @Composable LazyItemScope.() -> Unit {

    @Composable override fun invoke(scope: LazyItemScope) {
        // requiredHeight fixes the image at 204 dp whatever the incoming constraints allow, and
        // the null contentDescription makes it decorative for accessibility.
        Image(
            painter = painterResource(R.drawable.related_product_bg), contentDescription = null,
            modifier = Modifier.fillMaxWidth(1f).requiredHeight(204.dp),
        )

        Text(
            text = stringResource(R.string.create_mukkafa_title),
            modifier = Modifier.padding(bottom = 12.dp),
            style = AppTypography.heading.copy(color = AppColors.textPrimary, fontSize = 24.sp),
        )


        Text(
            text = stringResource(R.string.address_txt),
            modifier = Modifier.padding(bottom = 8.dp),
            style = AppTypography.body.copy(
                color = AppColors.textPrimary,
                fontSize = 14.sp,
            ),
        )

        Text(
            text = stringResource(R.string.choose_option),
            modifier = Modifier.padding(bottom = 8.dp),
            style = AppTypography.body.copy(
                color = AppColors.textPrimary,
                fontSize = 14.sp,
            ),
        )

        // The selection text gets a trailing space, so a selectionText of "Delivery" is shown as
        // "Delivery ". Tapping the line calls onTypeSelected with DeliveryOption.Delivery no
        // matter which option is selected.
        val annotatedString = buildAnnotatedString { append(uiState.selectionText); append(" ") }
        Text(
            text = annotatedString,
            modifier = Modifier
                .noRippleClickable { onTypeSelected(DeliveryOption.Delivery) }
                .padding(bottom = 16.dp),
            style = AppTypography.heading.copy(color = AppColors.textPrimary, fontSize = 14.sp),
        )


        // Occasion field: onValueChange does nothing, so typing never alters the text, which comes
        // only from uiState.occasionField. Clicking the field or its dropdown icon calls
        // onEditClick. isError is set only when isValid equals false.
        FormTextField(
            modifier = Modifier
                .v()
                .fillMaxWidth(1f)
                .clickable { onEditClick() }
                .focusRequester(focusRequester),
            value = uiState.occasionField.value.text,
            onValueChange = {},
            label = stringResource(R.string.i_want_to_have_a),
            placeholder = stringResource(R.string.i_want_to_have_a),
            isError = uiState.occasionField.isValid == false,
            supportingText = when (val error = uiState.occasionField.error) {
                // A missing error becomes an empty string through the elvis below. A StringText
                // shows its value, and a ResourceMessage is looked up by resId through the current
                // Context.
                null -> null
                is StringText -> error.value
                is ResourceMessage -> LocalContext.current.getString(error.resId)
            } ?: "",
            imeAction = 6,
            isSupportingTextAlwaysVisible = true,
            maxLines = 5,
            trailingIcon = {
                IconButton(onClick = onEditClick) { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) }
            },
        )

        // Dish-name field: both a click and any edit call onPrimaryAction, and the typed text is
        // dropped, so the shown value changes only when uiState.dishNameField does. It never shows
        // an error, and its dropdown icon calls onSecondaryAction.
        FormTextField(
            modifier = Modifier
                .v()
                .fillMaxWidth(1f)
                .clickable { onPrimaryAction() }
                .focusRequester(focusRequester),
            value = uiState.dishNameField.value.text,
            onValueChange = { onPrimaryAction() },
            label = stringResource(R.string.dish_name),
            placeholder = stringResource(R.string.dish_name),
            supportingText = "",
            imeAction = 6,
            isError = false,
            isSupportingTextAlwaysVisible = true,
            maxLines = 5,
            trailingIcon = {
                IconButton(onClick = onSecondaryAction) { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) }
            },
        )

        // Guest-count field: edits, clicks and the dropdown icon all call onPrimaryAction, and the
        // error text is mapped as in the occasion field.
        FormTextField(
            modifier = Modifier
                .v()
                .fillMaxWidth(1f)
                .clickable { onPrimaryAction() }
                .focusRequester(focusRequester),
            value = uiState.guestsField.value.text,
            label = stringResource(R.string.number_of_guests),
            placeholder = stringResource(R.string.number_of_guests),
            isError = uiState.guestsField.isValid == false,
            supportingText = when (val error = uiState.guestsField.error) {
                null -> null
                is StringText -> error.value
                is ResourceMessage -> LocalContext.current.getString(error.resId)
            } ?: "",
            onValueChange = { onPrimaryAction() },
            imeAction = 6,
            isSupportingTextAlwaysVisible = true,
            maxLines = 5,
            trailingIcon = {
                IconButton(onClick = onPrimaryAction) { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) }
            },
        )


        // Four static rows of icon and resource text, with no click handling.
        IconInfoRow(iconRes = R.drawable.map_pin_icon, text = stringResource(R.string.pickup_location))
        IconInfoRow(
            iconRes = R.drawable.deliver_pin_icon,
            text = stringResource(R.string.store_opening_hours)
        )
        IconInfoRow(iconRes = R.drawable.call_icon, text = stringResource(R.string.call_now))
        IconInfoRow(iconRes = R.drawable.phead_pin_icon, text = stringResource(R.string.contact_person))

        // Filled in by onTextLayout and read by the tap handler to find the tapped character.
        var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
        // pointerInput is keyed on linkText and onRetry, so the tap detector restarts when either
        // changes; without those keys it would keep checking the old text's annotations and
        // calling the old callback.
        BasicText(
            text = linkText,
            style = AppTypography.body.copy(
                color = AppColors.textPrimary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            ),
            modifier = Modifier
                .fillMaxWidth(1f)
                .pointerInput(linkText, onRetry) {
                    // A tap is ignored while layoutResult is still null. Otherwise the touch point
                    // becomes a character offset, and any string annotation at that offset,
                    // whatever its tag, triggers onRetry. For example, with an annotation over
                    // characters 6 to 10, a tap resolving to index 8 calls onRetry, and one
                    // resolving to index 2 does nothing.
                    detectTapGestures { offset ->
                        layoutResult?.let { result ->
                            val position = result.getOffsetForPosition(offset)
                            if (linkText.getStringAnnotations(position, position).isNotEmpty()) {
                                onRetry()
                            }
                        }
                    }
                },
            onTextLayout = { layoutResult = it },
        )
    }
}
