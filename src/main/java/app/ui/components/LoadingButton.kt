/*
 * Forwards a filled button with a loading state and spinner sizing to buttons.AppButton. This
 * function only sets defaults from the theme and AppTypography.
 */
package app.ui.components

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

/** The filled button (buttons.AppButton) that shows a spinner of iconSize while isLoading. */
@Composable
fun LoadingButton(
    modifier: Modifier = Modifier,
    iconSize: Dp = 16.dp,
    iconSpacing: Dp = 8.dp,
    text: String,
    backgroundColor: Color = MaterialTheme.colorScheme.primary,
    textStyle: TextStyle = AppTypography.button,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    shape: Shape = MaterialTheme.shapes.small,
    onClick: () -> Unit,
) {
    // iconSize, iconSpacing and isLoading pass through as they are, and enabled defaults to true.
    // The explicit import makes this call reach buttons.AppButton rather than recurse.
    AppButton(
        modifier = modifier,
        text = text,
        textStyle = textStyle,
        backgroundColor = backgroundColor,
        enabled = enabled,
        isLoading = isLoading,
        iconSize = iconSize,
        iconSpacing = iconSpacing,
        shape = shape,
        onClick = onClick,
    )
}
