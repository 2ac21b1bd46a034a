/*
 * Composables for the return and checkout screens: a header that labels the redirect state, one
 * selectable row per return reason, and a tip picker with an optional custom amount entry. Every
 * user action is passed up through callbacks, and the caller supplies the selected reason and the
 * applied tip back in. TipSelectionContent reads the tip options and viewState.appliedCustomTip,
 * then nests CustomTipField, which checks typed text before forwarding it. Each of the two
 * visibility flags is held with plain remember inside its own composable, so it survives
 * recomposition but resets when that composable leaves the composition.
 */
package app.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.checkout.model.TipDetailsModel
import app.text.AppColors
import app.text.AppTypography
import checkout.CheckoutUiState
import coil.compose.AsyncImage
import coil.request.ImageRequest
import order.model.AllReasonModel

@Composable
fun ViewTypeHeader(viewType: ViewType) {
    // The grid has two fixed columns but only one item, so the label fills the first column and
    // takes half of the padded width.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier =
            Modifier.background(MaterialTheme.colorScheme.surface)
                .fillMaxSize()
                .padding(16.dp),
    ) {
        item {
            Text(
                text =
                    when (viewType) {
                        // The when covers both ViewType values with no else branch, so adding a
                        // value to ViewType makes this fail to compile until a label is added
                        // here.
                        ViewType.Redirecting -> "Redirecting"
                        ViewType.NotRedirecting -> "Not Redirecting"
                    },
                style = MaterialTheme.typography.titleSmall,
            )
        }
    }
}

/**
 * Shows one reason as a radio row with a divider under it; the caller holds the selection and
 * redraws with the new selectedReason after the callback.
 */
@Composable
fun ReturnReasonItem(
    reasonForReturnModel: AllReasonModel,
    selectedReason: AllReasonModel?,
    onClickReturnOrReplacement: (AllReasonModel) -> Unit,
) {
    Column(
        modifier =
            Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .padding(vertical = 4.dp),
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    // Clickable row without a ripple
                    .composed {
                        // remember cannot be called from a plain modifier chain, so composed gives
                        // this clickable its own interaction source per row. Because the padding
                        // below comes after clickable, the 16dp bottom gap is part of the tap
                        // area.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onClickReturnOrReplacement(reasonForReturnModel) },
                        )
                    }
                    .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.Absolute.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Selection is decided by ==, which uses AllReasonModel's equals. A null
            // selectedReason never equals the non-null row model, so no row appears selected. The
            // button's own onClick fires the same callback as the row, so tapping either place has
            // the same effect.
            RadioButton(
                selected = reasonForReturnModel == selectedReason,
                onClick = { onClickReturnOrReplacement(reasonForReturnModel) },
                modifier = Modifier.size(24.dp),
                colors =
                    RadioButtonColors(
                        selectedColor = MaterialTheme.colorScheme.secondary,
                        unselectedColor = MaterialTheme.colorScheme.outline,
                        disabledSelectedColor = Color.Blue,
                        disabledUnselectedColor = Color.Blue,
                    ),
            )
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // A null reason is drawn as empty text, so the row still shows its radio button
                // and divider.
                Text(
                    text = reasonForReturnModel.reason ?: "",
                    modifier = Modifier,
                    style = AppTypography.bodyText.copy(
                        color = AppColors.textPrimary,
                        fontSize = 14.sp,
                        lineHeight = 18.sp,
                    ),
                )
            }
        }
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = AppColors.divider,
        )
    }
}

/**
 * Shows the tip header, one tappable label per option, and the custom tip field. showCustomInput
 * is local, so the caller cannot reset it directly.
 */
@Composable
fun TipSelectionContent(
    item: TipDetailsModel,
    viewState: CheckoutUiState,
    amountClick: (Any) -> Unit,
    customAmountClick: () -> Unit,
    selectedTipValue: String,
    updateTipTextField: (String) -> Unit,
    applyCustomTip: () -> Unit,
) {
    val context = LocalContext.current

    val showCustomInput = remember { mutableStateOf(false) }

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(16.dp),
    ) {
        Row {
            // contentDescription is null, so accessibility services skip the image.
            AsyncImage(
                model = ImageRequest.Builder(context).data(item.imageUrl).build(),
                contentDescription = null,
                modifier = Modifier.size(60.dp),
            )

            Column(
                modifier = Modifier.padding(start = 8.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                Text(
                    text = item.title ?: "",
                    style = AppTypography.cardHeading.copy(color = AppColors.textPrimary, fontSize = 20.sp),
                )
                Text(
                    text = item.subtitle ?: "",
                    style = AppTypography.tagText.copy(color = AppColors.textSecondary, fontSize = 14.sp),
                )
            }
        }

        // Tip Selection Row
        LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // A custom option turns the local flag on before calling customAmountClick. Any other
            // option turns it off and passes the whole option object to amountClick, which takes
            // Any.
            items(item.tipOptions) { option ->
                Text(
                    text = option.label,
                    modifier = Modifier.clickable {
                        if (option.isCustomTip) {
                            showCustomInput.value = true
                            customAmountClick.invoke()
                        } else {
                            showCustomInput.value = false
                            amountClick.invoke(option)
                        }
                    },
                )
            }
        }

        // The field shows unless appliedCustomTip is "0" or the text "null", or it shows whenever
        // the custom option was tapped. Worked cases: "5" shows it; "0" with no custom tap hides
        // it; "0" after a custom tap shows it. A null value matches neither comparison, so it also
        // shows the field.
        AnimatedVisibility(
            visible = !viewState.appliedCustomTip.let { it == "0" || it == "null" } || showCustomInput.value,
        ) {
            Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
                // The text field displays whatever the caller keeps in appliedCustomTip, with null
                // shown as empty, so typed text only appears once the caller updates that state.
                CustomTipField(
                    customTipValue = viewState.appliedCustomTip.orEmpty(),
                    onCustomTipChange = updateTipTextField,
                    onApplyCustomTip = applyCustomTip
                )
            }
        }
    }
}

/**
 * A button switches to a text field with an apply icon; applying switches back to the button.
 */
@Composable
fun CustomTipField(
    customTipValue: String,
    onCustomTipChange: (String) -> Unit,
    onApplyCustomTip: () -> Unit
) {
    // Starts false, so each new composition first shows the Custom Tip button.
    var isTextFieldVisible by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (!isTextFieldVisible) {
            AppButton(label = "Custom Tip", width = 140.dp, onClick = { isTextFieldVisible = true })
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The field is controlled: text that fails the check below is never forwarded, so
                // the shown value stays as it was.
                AppTextField(
                    value = customTipValue,
                    onValueChange = { newValue ->
                        val regex = "^\\d{0,3}(\\.\\d{0,2})?$".toRegex() // Allows up to 3 digits before and 2 after decimal
                        if (newValue.isEmpty() || newValue.matches(regex)) {
                            // Examples: "12.5" and "999.99" pass; "1234" fails the three-digit
                            // limit; "12.345" fails the two-decimal limit; "." passes because both
                            // digit runs may be empty.
                            onCustomTipChange(newValue)
                        }
                    },
                    modifier = Modifier
                        .weight(1f)
                        .height(40.dp)
                        .padding(end = 8.dp),
                    placeholder = "Enter Tip",
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    textSize = 16.sp
                )

                // The apply callback runs before the flag is cleared, so the caller sees the
                // current text before the field gives way to the button.
                AppIconButton(
                    icon = Icons.Default.Check,
                    contentDescription = "Apply Tip",
                    onClick = {
                        onApplyCustomTip()
                        isTextFieldVisible = false
                    },
                    modifier = Modifier.size(42.dp),
                    iconColor = Color.Black
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun DefaultPreview() {
    // Because isTextFieldVisible starts false, the preview shows only the Custom Tip button, and
    // "0" is not displayed.
    CustomTipField(customTipValue = "0", onCustomTipChange = {}, onApplyCustomTip = {})
}
