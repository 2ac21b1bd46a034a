/*
 * Supplies defaults for buttons.AppButton so most call sites pass only text and onClick: the
 * theme's primary color for the container, white content, gray and dark gray when disabled, and
 * AppTypography.button for the label. It keeps no state of its own, and isLoading and enabled go
 * straight through.
 */
package primarybutton

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.text.AppTypography
import buttons.AppButton

/** The filled button (buttons.AppButton) that shows a spinner while isLoading. */
@Composable
fun LoadingButton(
    modifier: Modifier = Modifier,
    text: String,
    containerColor: Color = MaterialTheme.colorScheme.primary,
    contentColor: Color = Color.White,
    disabledContainerColor: Color = Color.Gray,
    disabledContentColor: Color = Color.DarkGray,
    textStyle: TextStyle = AppTypography.button,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) {
    // Names change on the way: containerColor becomes backgroundColor and disabledContainerColor
    // becomes disabledBackgroundColor. The primary-color default is read during composition, so it
    // follows the current MaterialTheme.
    AppButton(
        modifier = modifier,
        text = text,
        textStyle = textStyle,
        backgroundColor = containerColor,
        disabledBackgroundColor = disabledContainerColor,
        contentColor = contentColor,
        disabledContentColor = disabledContentColor,
        enabled = enabled,
        isLoading = isLoading,
        // A disabled button's click action (its semantics keep one) does nothing either: the screen's refusal.
        onClick = { if (enabled) onClick() },
    )
}
