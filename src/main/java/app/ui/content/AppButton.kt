/*
 * Exposes buttons.AppButton in this package with defaults for colour, padding, text style, shape,
 * enabled and loading state, so callers need give only the text and the click.
 */
package app.ui.content

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import app.text.AppTypography

/** The filled button (buttons.AppButton) with an optional leading icon and a spinner while isLoading. */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    text: String,
    contentColor: Color = Color.Unspecified,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    textStyle: TextStyle = AppTypography.button,
    iconRes: Int? = null,
    shape: Shape = MaterialTheme.shapes.small,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) {
    // Every argument is passed by name and always given, so the order of this function's
    // parameters need not match, and buttons.AppButton's own defaults for these parameters never
    // apply; only the defaults here count.
    buttons.AppButton(
        modifier = modifier,
        text = text,
        textStyle = textStyle,
        contentColor = contentColor,
        enabled = enabled,
        isLoading = isLoading,
        iconRes = iconRes,
        shape = shape,
        contentPadding = contentPadding,
        onClick = onClick,
    )
}
