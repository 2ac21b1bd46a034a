/*
 * Maps a simpler button signature onto app.ui.components.PrimaryButton. The text parameter becomes
 * buttonText, a plain Shape is narrowed to the CornerBasedShape that function needs, and an
 * optional borderColor becomes a 1dp BorderStroke. The called function handles the enabled check,
 * keyboard hiding and the loading spinner.
 */
package app.ui.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.CornerBasedShape
import app.text.AppTypography

/** The first commit's PrimaryButton (app.ui.components) under the parameter names these screens use. */
@Composable
fun PrimaryButton(
    modifier: Modifier,
    text: String,
    containerColor: Color = MaterialTheme.colorScheme.primary,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    horizontalPadding: Dp = 0.dp,
    verticalPadding: Dp = 0.dp,
    borderColor: Color? = null,
    textStyle: TextStyle = AppTypography.buttonStyle.copy(fontSize = 14.sp),
    shape: Shape = MaterialTheme.shapes.small,
    onClick: () -> Unit,
) {
    // A shape that is not corner-based, such as RectangleShape, falls back to the theme's small
    // shape. A null borderColor produces no border at all.
    app.ui.components.PrimaryButton(
        modifier = modifier,
        horizontalPadding = horizontalPadding,
        verticalPadding = verticalPadding,
        buttonText = text,
        containerColor = containerColor,
        textStyle = textStyle,
        enabled = enabled,
        isLoading = isLoading,
        shape = shape as? CornerBasedShape ?: MaterialTheme.shapes.small,
        border = borderColor?.let { BorderStroke(1.dp, it) },
        onClick = onClick,
    )
}
