/*
 * Draws a Card that acts as a button, with its colours and click gated by enabled. A click first
 * hides the soft keyboard, then runs onClick. While isLoading, a spinner takes the text's place in
 * the same centred box.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.AppColors
import app.text.AppTypography
import modifiers.noRippleClickable

// The first commit's PrimaryButton, out of ReturnRequestScreenKt.kt (other screens call it as
// app.buttons.ActionButton).

@Composable
fun PrimaryButton(
    modifier: Modifier,
    horizontalPadding: Dp = 0.dp,
    verticalPadding: Dp = 0.dp,
    buttonText: String,
    containerColor: Color = MaterialTheme.colorScheme.primary,
    disabledContainerColor: Color = AppColors.cardBackground,
    contentColor: Color = MaterialTheme.colorScheme.primaryContainer,
    disabledContentColor: Color = MaterialTheme.colorScheme.primary,
    textStyle: TextStyle = AppTypography.buttonStyle.copy(fontSize = 14.sp),
    enabled: Boolean = true,
    isLoading: Boolean = false,
    progressIndicatorColor: Color = ProgressIndicatorDefaults.circularColor,
    shape: CornerBasedShape = MaterialTheme.shapes.small,
    border: BorderStroke? = null,
    onClick: () -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // The keys rebuild the lambda when enabled, onClick or the keyboard controller changes, so a
    // click never acts on a stale enabled value.
    val onClickAction: () -> Unit = remember(onClick, enabled, keyboardController) {
        {
            // When enabled is false the tap is swallowed: no keyboard hide and no onClick.
            if (enabled) {
                // The controller can be null where no soft keyboard controller is provided, so the
                // hide is skipped then.
                keyboardController?.hide()
                onClick()
            }
        }
    }
    // Colours are picked from enabled here rather than left to the card. A disabled button shows
    // disabledContainerColor and disabledContentColor, and an enabled one shows containerColor and
    // contentColor.
    Card(
        modifier = modifier.noRippleClickable(onClickAction),
        shape = shape,
        colors = CardColors(
            containerColor = if (enabled) containerColor else disabledContainerColor,
            contentColor = if (enabled) contentColor else disabledContentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor
        ),
        border = border
    ) {
        // The box fills the card's width and takes the caller's paddings (0.dp by default), so the
        // text or spinner sits centred inside it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = horizontalPadding,
                    vertical = verticalPadding
                ),
            contentAlignment = Alignment.Center
        ) {
            // While loading, the text is hidden and the spinner is shown in its place.
            if (isLoading) {
                CircularProgressIndicator(color = progressIndicatorColor)
            } else {
                Text(
                    text = buttonText,
                    style = textStyle,
                )
            }
        }
    }
}
